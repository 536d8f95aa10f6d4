/*
 * Serializable wrapper that pairs a size held as text with a list of SeaDateModel entries.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

public class SeaListModel implements Serializable {
    public String size;
    public List<SeaDateModel> list;
}
