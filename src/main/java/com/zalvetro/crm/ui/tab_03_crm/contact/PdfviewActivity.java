/*
 * Shows a PDF attachment whose address arrives as the "url" intent extra. onCreate binds the
 * views; when the address is non-empty, an AsyncTask downloads it off the main thread and hands
 * the open stream to the PDF view, otherwise the placeholder text is shown. The progress bar stays
 * visible from onPreExecute until the PDF view reports its first page scroll or an error. The back
 * arrow simply finishes the activity.
 */
package com.zalvetro.crm.ui.tab_03_crm.contact;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class PdfviewActivity extends BaseActivity {

    /**
     * Placeholder text, shown only when no address was passed and hidden as soon as a download
     * starts.
     */
    @BindView(R.id.tv_pdf)
    TextView tv_pdf;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.title_left_imageview)
    ImageView back;
    @BindView(R.id.title_textview)
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_view);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout and every use of them below depends on it.
        ButterKnife.bind(this);
        textView.setText("附件详情");
        String url = getIntent().getStringExtra("url");
        if (!StringUtil.isEmpty(url)) {
            tv_pdf.setVisibility(View.GONE);
            // doInBackground runs on a worker thread while onPreExecute and onPostExecute run on
            // the main thread, so the network call never blocks the UI and view updates stay on
            // the UI thread.
            new AsyncTask<String, Void, InputStream>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    progress.setVisibility(View.VISIBLE);
                }

                @Override
                protected InputStream doInBackground(String... params) {
                    try {
                        // params[0] is the url passed to execute below; this local name shadows
                        // the outer string.
                        URL url = new URL(params[0]);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestMethod("GET");
                        connection.setDoInput(true);
                        // Both timeouts are in milliseconds, so a stalled connect or read fails
                        // after 10 seconds and falls through to the null return.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        connection.connect();
                        // Only a 200 response yields a stream, and the connection is left open so
                        // the PDF view can read the body; any other code disconnects and returns
                        // null.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            return connection.getInputStream();
                        }
                        connection.disconnect();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(InputStream result) {
                    super.onPostExecute(result);
                    // Runs on the main thread; result is null when the request failed or did not
                    // return 200. Pages scroll vertically from the first page, with no password
                    // and no scroll handle.
                    pdfView.fromStream(result)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .defaultPage(0)
                            .onPageScroll(new OnPageScrollListener() {
                                @Override
                                public void onPageScrolled(int page, float positionOffset) {
                                    // The first scroll callback is taken as the sign that
                                    // rendering has started, so the spinner is hidden here.
                                    progress.setVisibility(View.GONE);
                                }
                            })
                            .onError(new OnErrorListener() {
                                @Override
                                public void onError(Throwable t) {
                                    progress.setVisibility(View.GONE);
                                    // Load and parse errors end here: the spinner is hidden and a
                                    // short toast says the attachment cannot be viewed.
                                    Toast.makeText(getApplicationContext(), "附件无法查看", Toast.LENGTH_SHORT).show();
                                }
                            })
                            .enableAnnotationRendering(false)
                            .password(null)
                            .scrollHandle(null)
                            .load();
                }
            }.execute(url);
        } else {
            // Without an address no request is made, so the spinner is hidden and the placeholder
            // text is shown instead.
            progress.setVisibility(View.GONE);
            tv_pdf.setVisibility(View.VISIBLE);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * These base-class hooks stay empty; all setup happens in onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

}
