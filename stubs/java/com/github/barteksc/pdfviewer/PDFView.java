/*
 * Stand-in for the AndroidPdfViewer library's view (com.github.barteksc.pdfviewer.PDFView); the
 * served fork needs AndroidX and native code. fromStream(...).load() reads the document off the
 * main thread, checks it is a PDF and counts its pages (the /Type /Page objects); an unreadable
 * document goes to OnErrorListener. No PDF renderer is at hand, so each page is drawn as a plain
 * sheet with its number; a swipe turns the page, and OnPageScrollListener hears the page shown
 * (first at load, at the default page).
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Configurator config;
    private int pageCount, page;
    private float downX, downY;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final InputStream stream;
        private boolean enableSwipe = true, swipeHorizontal, enableDoubletap = true, annotationRendering;
        private int defaultPage;
        private String password;
        private OnPageScrollListener onPageScrollListener;
        private OnErrorListener onErrorListener;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Double tap zooms in the library; pages here are drawn at one size. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScrollListener) {
            this.onPageScrollListener = onPageScrollListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * Stored only; pages are drawn as plain sheets, so no annotations are drawn either.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        /** Password of an encrypted document; an encrypted document cannot be opened here. */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /** The handle shown beside the pages while scrolling; none is drawn here. */
        public Configurator scrollHandle(View scrollHandle) {
            return this;
        }

        public void load() {
            config = this;
            pageCount = 0;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    int pages = countPages(stream);
                    main.post(() -> loaded(this, pages));
                } catch (final IOException e) {
                    main.post(() -> {
                        if (config == this && onErrorListener != null) onErrorListener.onError(e);
                    });
                }
            }).start();
        }
    }

    private static int countPages(InputStream stream) throws IOException {
        if (stream == null) throw new IOException("No document");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try (InputStream in = stream) {
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        String text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("Not a PDF document");
        if (text.contains("/Encrypt")) throw new IOException("Encrypted PDF document");
        int pages = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
        if (pages == 0) throw new IOException("PDF document has no pages");
        return pages;
    }

    private void loaded(Configurator c, int pages) {
        if (config != c) return;
        pageCount = pages;
        showPage(c.defaultPage);
    }

    private void showPage(int p) {
        page = Math.max(0, Math.min(pageCount - 1, p));
        invalidate();
        if (config.onPageScrollListener != null) {
            // Gives the page's fixed share of the document, 0 to 1, as the offset; the library
            // reports the scroll position continuously while scrolling.
            config.onPageScrollListener.onPageScrolled(page, pageCount > 1 ? page / (float) (pageCount - 1) : 0f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        if (pageCount == 0) return;
        float m = getWidth() / 20f;
        paint.setColor(Color.WHITE);
        canvas.drawRect(m, m, getWidth() - m, getHeight() - m, paint);
        paint.setColor(Color.GRAY);
        canvas.drawText((page + 1) + " / " + pageCount, getWidth() / 2f, getHeight() / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && config != null && config.enableSwipe && pageCount > 0) {
            // One swipe turns exactly one page; the library scrolls the pages continuously.
            float d = config.swipeHorizontal ? downX - event.getX() : downY - event.getY();
            if (Math.abs(d) > getResources().getDisplayMetrics().density * 48) showPage(page + (d > 0 ? 1 : -1));
        }
        return true;
    }
}
