/*
 * Fills the PDF screen's fields (a text, the PDFView, a progress bar, the title's back image and
 * the title text) from the layout, and clears them in unbind. No click listeners are set here, so
 * any tap handling on back is left to the activity.
 */
package com.zalvetro.crm.ui.tab_03_crm.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Written by hand in the form of the generated bindings: fills the @BindView fields from the
 * layout.
 */
public class PdfviewActivity_ViewBinding<T extends PdfviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PdfviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_pdf = Utils.findRequiredViewAsType(source, R.id.tv_pdf, "field 'tv_pdf'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The fields back and textView take the shared title ids title_left_imageview and
    // title_textview.
    target.back = Utils.findRequiredViewAsType(source, R.id.title_left_imageview, "field 'back'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_pdf = null;
    target.pdfView = null;
    target.progress = null;
    target.back = null;
    target.textView = null;

    // target is cleared last, so a repeated unbind then throws at the check above.
    this.target = null;
  }
}
