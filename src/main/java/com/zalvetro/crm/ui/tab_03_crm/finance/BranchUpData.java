/*
 * Declares one callback, upBranchDataUi, with no arguments or result.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

public interface BranchUpData {
    void upBranchDataUi();

}
