/*
 * Declares one callback, upBranchAdapterDataUi, with no arguments or result.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

public interface BranchUpAdapterData {
    void upBranchAdapterDataUi();
}
