/*
 * City record whose field names, such as _id and city_code, keep their underscores.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class WeatherModel implements Serializable {

    public String _id;
    public String pid;
    public String city_code;
    public String city_name;
    public String id;


}
