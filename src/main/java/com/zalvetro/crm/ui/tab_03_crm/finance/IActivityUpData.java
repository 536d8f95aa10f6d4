/*
 * Contract of two no-argument, no-result callbacks: upTeachDataUi and upDataUi.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

public interface IActivityUpData {
    void upTeachDataUi();

    void upDataUi();

}
