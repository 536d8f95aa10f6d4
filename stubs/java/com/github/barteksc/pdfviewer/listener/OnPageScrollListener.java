/* Stand-in for the AndroidPdfViewer library's page scroll listener: the page shown and the position (0..1) in the document. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
