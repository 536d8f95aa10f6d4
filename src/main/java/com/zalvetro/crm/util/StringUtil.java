package com.zalvetro.crm.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.TimePickerView;
import com.zalvetro.crm.http.model.ProjectListModel;
import com.zalvetro.crm.http.model.UpdateCtOrderTimeItemModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.addapp.pickers.picker.DateTimePicker;

/**
 * Text, number and date helpers, the date and time pickers the forms open, and small view and
 * picture helpers. Dates are "yyyy-MM-dd", times "HH:mm".
 */
public class StringUtil {
    /** Where the camera writes a picture to crop, and that picture's file. */
    public static final String path = Environment.getExternalStorageDirectory() + "/crm/";
    public static final String fileName = "crop.jpg";
    public static final String mCutFile = path + fileName;
    private static final String DAY = "yyyy-MM-dd";
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** True for null, "" and the text "null". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0 || "null".equals(s);
    }

    /** True for null and text of spaces only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    private static BigDecimal decimal(String s) {
        try {
            return isBlank(s) ? BigDecimal.ZERO : new BigDecimal(s.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Two decimals, e.g. "12.5" gives "12.50". */
    public static String formatfloat(String s) {
        return new DecimalFormat("0.00").format(decimal(s));
    }

    /** Two decimals rounded half up, e.g. "1.005" gives "1.01". */
    public static String newFormatfloat(String s) {
        return decimal(s).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Money with thousands separators, e.g. "1234.5" gives "1,234.50". */
    public static String setMoney(String s) {
        return new DecimalFormat("#,##0.00").format(decimal(s));
    }

    /** Dims (0.5f) or restores (1f) the window behind a popup. */
    public static void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public static String getCurrentDate(SimpleDateFormat format) {
        return format.format(new Date());
    }

    private static String now(String pattern) {
        return getCurrentDate(new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /** This month, "yyyy-MM". */
    public static String getMonth() {
        return now("yyyy-MM");
    }

    public static String getCurrentMonth() {
        return now("yyyy-MM");
    }

    /** This month as a number, "1" to "12". */
    public static String getSfMonth() {
        return now("M");
    }

    /** This month as a label, e.g. "2024年05月". */
    public static String getYearMonthLabel() {
        return now("yyyy年MM月");
    }

    public static String getCurrentDay() {
        return now(DAY);
    }

    public static String getCurrentYear() {
        return now("yyyy");
    }

    public static String getYear() {
        return now("yyyy");
    }

    /** The clock, "HH:mm". */
    public static String getHourAndMinute() {
        return now("HH:mm");
    }

    public static String getYearAndMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date);
    }

    /** Weekday of a date that starts "yyyy-MM-dd", e.g. "星期一"; "" when it is no date. */
    public static String getWeek(String date) {
        Date d = parse(date, DAY);
        if (d == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Age reached this year by someone born in the given year. */
    public static int getAge(int year) {
        return Calendar.getInstance().get(Calendar.YEAR) - year;
    }

    /** Days in a month (month 1 to 12). */
    public static int getDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The days of a month as "1", "2", ... for a day list. */
    public static List<String> getDay(int year, int month) {
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= getDays(year, month); i++) {
            days.add(String.valueOf(i));
        }
        return days;
    }

    /** Whole days from start to end, both in the given pattern; 0 when either is no date. */
    public static int getDayNum(String start, String end, String pattern) {
        Date s = parse(start, pattern);
        Date e = parse(end, pattern);
        return s == null || e == null ? 0 : (int) ((e.getTime() - s.getTime()) / (24L * 3600 * 1000));
    }

    /** Milliseconds as "mm:ss". */
    public static String timeParse(long ms) {
        long seconds = Math.round(ms / 1000.0);
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Parses the longest of the given pattern's prefix forms the text allows, so "yyyy-MM-dd HH:mm"
     * also reads "2024-05-01".
     */
    private static Date parse(String s, String pattern) {
        if (isBlank(s)) {
            return null;
        }
        String[] patterns = {pattern, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", DAY, "yyyy/MM/dd HH:mm:ss", "HH:mm"};
        for (String p : patterns) {
            if (p == null) {
                continue;
            }
            try {
                SimpleDateFormat format = new SimpleDateFormat(p, Locale.getDefault());
                format.setLenient(false);
                return format.parse(s.trim());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    private static Date parse(String s, SimpleDateFormat format) {
        if (format == null) {
            return parse(s, (String) null);
        }
        try {
            return format.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /** True when date one is later than date two (read with the format, or any usual form). */
    public static boolean isDateOneBigger(String one, String two, SimpleDateFormat format) {
        Date a = parse(one, format);
        Date b = parse(two, format);
        return a != null && b != null && a.after(b);
    }

    /** True when date one is the same day as or later than date two ("yyyy-MM-dd"). */
    public static boolean isDateOneBiggerOrEqual(String one, String two) {
        Date a = parse(one, DAY);
        Date b = parse(two, DAY);
        return a != null && b != null && !a.before(b);
    }

    /** True when the time is not before today. */
    public static boolean isTrueTime(String time) {
        return isDateOneBiggerOrEqual(time, getCurrentDay());
    }

    /** True when the time is not before the other time. */
    public static boolean isTrueTime(String time, String other) {
        Date a = parse(time, DAY);
        Date b = parse(other, DAY);
        return a != null && (b == null || !a.before(b));
    }

    /** True when the text is a date of exactly that pattern. */
    public static boolean checkDate(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        try {
            return date != null && format.format(format.parse(date)).equals(date);
        } catch (ParseException e) {
            return false;
        }
    }

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isCurrectPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** "13812345678" gives "138****5678". */
    public static String getPhoneStar(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A password of 6 to 16 letters and digits with at least one of each. */
    public static boolean isECharacter(String s) {
        return s != null && s.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}$");
    }

    /** A number, with or without decimals. */
    public static boolean isNum(String s) {
        return s != null && s.matches("^-?\\d+(\\.\\d+)?$");
    }

    /** Digits only. */
    public static boolean isTureNum(String s) {
        return s != null && s.matches("^\\d+$");
    }

    /** True when the amount holds anything but digits, separators and one decimal point. */
    public static boolean isHaveP(String s) {
        return s == null || !s.matches("^[\\d,]*(\\.\\d*)?$");
    }

    public static boolean isContainChinese(String s) {
        return s != null && s.matches(".*[\\u4e00-\\u9fa5].*");
    }

    public static List<String> getStatusList(String[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static ArrayList<String> getStatusArrayList(String[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Unticked entries named after the items, numbered from 0. */
    public static List<ProjectListModel> getList(String[] items) {
        List<ProjectListModel> list = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            list.add(new ProjectListModel("", String.valueOf(i), items[i], 0));
        }
        return list;
    }

    /**
     * Shows a phone number, masked when isHidePhone is "2" (not to be shown): a mobile as
     * 138****5678, any other number but its last four digits as stars. With call set, a visible
     * number dials on tap.
     */
    public static void hidePhone(final Context context, TextView tv, final String phone, String isHidePhone,
                                 boolean mobile, boolean call) {
        if (isEmpty(phone)) {
            tv.setText("");
            return;
        }
        boolean hide = "2".equals(isHidePhone);
        if (!hide) {
            tv.setText(phone);
        } else if (mobile) {
            tv.setText(getPhoneStar(phone));
        } else {
            tv.setText(phone.length() <= 4 ? "****" : "****" + phone.substring(phone.length() - 4));
        }
        if (call && !hide) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPhone(context, phone);
                }
            });
        }
    }

    /** Shows an address, cut to its first six characters and stars when isHidePhone is "2". */
    public static void hidePhone(Context context, TextView tv, boolean address, String isHidePhone,
                                 boolean call, String text) {
        if (isEmpty(text)) {
            tv.setText("");
        } else {
            tv.setText("2".equals(isHidePhone) ? text.substring(0, Math.min(6, text.length())) + "****" : text);
        }
    }

    /** Opens the dialler with the number. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showToast(context, "复制成功");
    }

    /** Limits the input to max characters and shows "count/max" in the counter. */
    public static void setEtLength(final TextView counter, EditText et, final int max) {
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        counter.setText(et.length() + "/" + max);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                counter.setText(s.length() + "/" + max);
            }
        });
    }

    /** Money input: at most integers digits before the point and two after it. */
    public static void moneyFormat(final EditText et, final int integers) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int point = text.indexOf('.');
                String whole = point < 0 ? text : text.substring(0, point);
                String cut = whole.length() > integers ? whole.substring(0, integers) : whole;
                if (point >= 0) {
                    cut += text.substring(point, Math.min(text.length(), point + 3));
                }
                if (cut.startsWith(".")) {
                    cut = "0" + cut;
                }
                if (!cut.equals(text)) {
                    s.replace(0, s.length(), cut);
                }
            }
        });
    }

    /** Lets a long text scroll inside the view when it sits in a scrolling page. */
    public static void setTextTouch(TextView tv) {
        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
                return false;
            }
        });
    }

    public static void setEditTextScroll(EditText et) {
        setTextTouch(et);
    }

    private static void drawable(Context context, TextView tv, int res, int side) {
        Drawable d = context.getResources().getDrawable(res);
        Drawable[] ds = new Drawable[4];
        ds[side] = d;
        tv.setCompoundDrawablesWithIntrinsicBounds(ds[0], ds[1], ds[2], ds[3]);
    }

    public static void setTvDrawableLeft(Context context, TextView tv, int res) {
        drawable(context, tv, res, 0);
    }

    public static void setTvDrawableTop(Context context, TextView tv, int res) {
        drawable(context, tv, res, 1);
    }

    public static void setTvDrawableRigth(Context context, TextView tv, int res) {
        drawable(context, tv, res, 2);
    }

    public static void setTvDrawableBottom(Context context, TextView tv, int res) {
        drawable(context, tv, res, 3);
    }

    /** Removes the text's pictures. */
    public static void setTvDrawableRigthClear(Context context, TextView tv, int res) {
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /** Makes a list inside a scroll view as tall as all its rows. */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    public static void setWebViewSetting(Context context, WebView webView, String html) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static void goToActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Shows the picture at position of the list (urls or local paths) in a picture viewer. */
    public static void openPic(Context context, int position, ArrayList<String> pics) {
        if (isListEmpty(pics)) {
            return;
        }
        String pic = pics.get(Math.max(0, Math.min(position, pics.size() - 1)));
        Uri uri = pic.startsWith("http") ? Uri.parse(pic) : Uri.fromFile(new File(pic));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Uri getUriForFile(Activity activity, File file) {
        return Uri.fromFile(file);
    }

    public static byte[] File2byte(String filePath) {
        File file = new File(filePath);
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return buffer;
    }

    public static byte[] bmpToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The picture of a file path, or of Base64 text when it is no file. */
    public static Bitmap stringToBitmaps(String data) {
        if (isEmpty(data)) {
            return null;
        }
        if (new File(data).exists()) {
            return BitmapFactory.decodeFile(data);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Reads a photo upright: turns it by the angle its camera recorded. */
    public static Bitmap setPictureDegreeZero(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return null;
        }
        int degree = 0;
        try {
            switch (new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The picture the layout shows now. */
    public static Bitmap Interceptionscreen(FrameLayout layout) {
        return draw(layout);
    }

    /** The picture of the card layout inside the frame. */
    public static Bitmap screenShot(Activity activity, FrameLayout frame, LinearLayout layout) {
        return draw(layout);
    }

    private static File save(File dir, String name, Bitmap bitmap) {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("compress failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    /** Saves the picture as a new JPEG file and returns the file. */
    public static File saveBitmapFile(Bitmap bitmap) {
        return save(new File(path), System.currentTimeMillis() + ".jpg", bitmap);
    }

    /**
     * Saves the picture to the app's pictures folder, adds a copy to the gallery through MediaStore
     * and returns the file's path; tell shows a toast, "保存失败" when the gallery refused the copy.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, boolean tell) {
        File file = save(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg", bitmap);
        if (!file.exists()) {
            if (tell) {
                ToastUtil.showToast(context, "保存失败");
            }
            return null;
        }
        String inGallery = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, file.getName(), null);
        if (tell) {
            ToastUtil.showToast(context, inGallery != null ? "已保存到相册" : "保存失败");
        }
        return file.getAbsolutePath();
    }

    // ---------------------------------------------------------------- pickers

    /** Receives a picked date as "yyyy-MM-dd". */
    private interface OnDate {
        void picked(String date);
    }

    private static String two(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    private static DatePickerDialog pickDate(Context context, TextView tv, final OnDate onDate) {
        Calendar c = Calendar.getInstance();
        Date shown = parse(tv == null ? null : tv.getText().toString(), DAY);
        if (shown != null) {
            c.setTime(shown);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                onDate.picked(year + "-" + two(month + 1) + "-" + two(day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        return dialog;
    }

    private static void pickTime(Context context, final String prefix, final TextView tv, final String suffix) {
        Calendar c = Calendar.getInstance();
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                tv.setText(prefix + two(hour) + ":" + two(minute) + suffix);
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }

    private static OnDate into(final TextView tv) {
        return new OnDate() {
            @Override
            public void picked(String date) {
                tv.setText(date);
            }
        };
    }

    public static void setDate(Context context, TextView tv) {
        pickDate(context, tv, into(tv));
    }

    public static void setYearMonthDay(Activity activity, TextView tv) {
        pickDate(activity, tv, into(tv));
    }

    public static void setDatePop(Context context, TextView tv) {
        pickDate(context, tv, into(tv));
    }

    /** A date; with withTime a time follows, "yyyy-MM-dd HH:mm". */
    public static void setOneDayTime(final Context context, final TextView tv, final boolean withTime) {
        pickDate(context, tv, new OnDate() {
            @Override
            public void picked(String date) {
                if (withTime) {
                    pickTime(context, date + " ", tv, "");
                } else {
                    tv.setText(date);
                }
            }
        });
    }

    /**
     * A start (flag 0, 2) or end (flag 1) date: the paired other date is cleared when the pick
     * puts the two out of order.
     */
    public static void setDate(Activity activity, final TextView tv, final TextView other, final int flag) {
        pickDate(activity, tv, new OnDate() {
            @Override
            public void picked(String date) {
                tv.setText(date);
                String o = other.getText().toString();
                if (flag == 1 ? isDateOneBigger(o, date, null) : isDateOneBigger(date, o, null)) {
                    other.setText("");
                }
            }
        });
    }

    /**
     * Start (isStart) or end date of a span whose other end is otherDate; the span's length in
     * days, both ends counted, goes to dayTv. A pick that reverses the span is refused.
     */
    public static void setDate(final Activity activity, final TextView tv, final String otherDate, final boolean isStart,
                               final TextView dayTv) {
        pickDate(activity, tv, new OnDate() {
            @Override
            public void picked(String date) {
                String start = isStart ? date : otherDate;
                String end = isStart ? otherDate : date;
                if (!isEmpty(otherDate) && isDateOneBigger(start, end, null)) {
                    ToastUtil.showToast(activity, "开始时间不能大于结束时间");
                    return;
                }
                tv.setText(date);
                if (!isEmpty(otherDate)) {
                    dayTv.setText((getDayNum(start, end, DAY) + 1) + "天");
                }
            }
        });
    }

    /** A date no earlier than today. */
    public static void setDateAfter(Activity activity, TextView tv) {
        pickDate(activity, tv, into(tv)).getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /** A date between start and end (either may be empty). */
    public static void setTimes(Activity activity, TextView tv, String start, String end) {
        DatePicker picker = pickDate(activity, tv, into(tv)).getDatePicker();
        Date s = parse(start, DAY);
        Date e = parse(end, DAY);
        if (s != null) {
            picker.setMinDate(s.getTime());
        }
        if (e != null) {
            picker.setMaxDate(e.getTime() + 24L * 3600 * 1000 - 1);
        }
    }

    /** Date and time, "yyyy-MM-dd HH:mm". */
    public static void setStartTime(final Activity activity, final TextView tv) {
        pickDate(activity, tv, new OnDate() {
            @Override
            public void picked(String date) {
                pickTime(activity, date + " ", tv, "");
            }
        });
    }

    /** The date goes to dateTv, then the time ("HH:mm") to hourTv. */
    public static void setStartTime(final Activity activity, final TextView dateTv, final TextView hourTv) {
        pickDate(activity, dateTv, new OnDate() {
            @Override
            public void picked(String date) {
                dateTv.setText(date);
                pickTime(activity, "", hourTv, "");
            }
        });
    }

    public static void setTime(Activity activity, TextView tv) {
        setStartTime(activity, tv);
    }

    public static void setHourAndMin(Activity activity, TextView tv) {
        pickTime(activity, "", tv, "");
    }

    /** A card payment's time, "yyyy/MM/dd HH:mm:ss". */
    public static void setPosTime(final Context context, final TextView tv) {
        pickDate(context, null, new OnDate() {
            @Override
            public void picked(String date) {
                pickTime(context, date.replace('-', '/') + " ", tv, ":00");
            }
        });
    }

    /** A month, "yyyy-MM". */
    public static void setYearAndMonth(Activity activity, final TextView tv) {
        pickDate(activity, null, new OnDate() {
            @Override
            public void picked(String date) {
                tv.setText(date.substring(0, 7));
            }
        });
    }

    /** A birthday between the years start and end; the age goes to ageTv. */
    public static void setOneDayTimeStartEnd(Activity activity, final TextView tv, boolean withTime, int start, int end,
                                             final TextView ageTv) {
        DatePicker picker = pickDate(activity, tv, new OnDate() {
            @Override
            public void picked(String date) {
                tv.setText(date);
                ageTv.setText("" + getAge(Integer.parseInt(date.substring(0, 4))));
            }
        }).getDatePicker();
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(from, Calendar.JANUARY, 1);
        picker.setMinDate(c.getTimeInMillis());
        c.set(to, Calendar.DECEMBER, 31);
        picker.setMaxDate(c.getTimeInMillis());
    }

    /** A row's invitation date, kept in the row's entry too. */
    public static void setDate_01(Context context, final TextView tv, final List<UpdateCtOrderTimeItemModel> list,
                                  final int position) {
        pickDate(context, tv, new OnDate() {
            @Override
            public void picked(String date) {
                tv.setText(date);
                list.get(position).setInviteTime(date);
            }
        });
    }

    /** A row's new appointment, "yyyy-MM-dd HH:mm", kept in the row's entry too. */
    public static void setStartTime_01(final Context context, final TextView tv,
                                       final List<UpdateCtOrderTimeItemModel> list, final int position) {
        pickDate(context, tv, new OnDate() {
            @Override
            public void picked(final String date) {
                Calendar c = Calendar.getInstance();
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        String time = date + " " + two(hour) + ":" + two(minute);
                        tv.setText(time);
                        list.get(position).setMarkTime(time);
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        });
    }

    /** A contract's start date; its end follows from the term in years. */
    public static void setContentDate(Activity activity, final TextView start, final int years, final TextView end) {
        pickDate(activity, start, new OnDate() {
            @Override
            public void picked(String date) {
                start.setText(date);
                getContactEndTime(date, years, end);
            }
        });
    }

    /** End of a contract of years from start: the day before the same date years later. */
    public static void getContactEndTime(String start, int years, TextView end) {
        Date s = parse(start, DAY);
        if (s == null || years <= 0) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(s);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.DAY_OF_MONTH, -1);
        end.setText(new SimpleDateFormat(DAY, Locale.getDefault()).format(c.getTime()));
    }

    /** A year-and-month picker from 2015 to next year; the caller sets its listener and shows it. */
    public static DateTimePicker setYearMonthDay(Context context) {
        DateTimePicker picker = new DateTimePicker((Activity) context, DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        Calendar c = Calendar.getInstance();
        picker.setDateRangeStart(2015, 1, 1);
        picker.setDateRangeEnd(c.get(Calendar.YEAR) + 1, 12, 31);
        return picker;
    }

    /** Picks a month (year and month wheels) and hands it to the listener. */
    public static void setYearAndMonthCallBack(Activity activity, TimePickerView.OnTimeSelectListener listener) {
        new TimePickerView.Builder(activity, listener).setType(new boolean[]{true, true, false, false, false, false})
                .setDate(Calendar.getInstance()).build().show();
    }
}
