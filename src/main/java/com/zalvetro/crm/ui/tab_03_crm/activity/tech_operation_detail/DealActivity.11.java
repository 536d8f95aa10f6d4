package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewCollectionAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewPayAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewTransAdapter;
import com.zalvetro.crm.adapter.NewHTPhotoPickerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.ActivityDetailApi;
import com.zalvetro.crm.http.api.FileSheetUploadApi;
import com.zalvetro.crm.http.api.UploadImgApi;
import com.zalvetro.crm.http.model.PosModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.cord.FileUtil;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.cord.RecognizeService;
import com.zalvetro.crm.util.AppUtil;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyWaitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Screen for entering deal details, including a member number with a recognised photo and five
 * groups of pictures that are compressed and uploaded for the current activity.
 */
public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {


    /**
     * 会员编号
     */
    @BindView(R.id.et_techOperationDeal_memberNumber)
    EditText et_memberNumber;

    /**
     * 会员号
     */
    @BindView(R.id.img_techTop_orderPic)
    ImageView img_techTop_orderPic;

    @BindView(R.id.tv_techOperation_name)
    TextView tvTechOperationName;

    /**
     * 业务明细适配器
     */

    NewHTPhotoPickerAdapter pickerAdapter; // 销售订单

    HTPhotoPickerNewAdapter posAdapter;  //   打印pos图片

    HTPhotoPickerNewTransAdapter transAdapter; //转账图片

    HTPhotoPickerNewPayAdapter payForStore; //划款图片

    HTPhotoPickerNewCollectionAdapter collectionAdapter; //代收

    /**
     * One entry per uploaded POS image, in the same order as pos_picPaths.
     */
    List<PosModel> posTransactionNumberList = new ArrayList<>();
    /***
     * 销售订单
     *
     */
    ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * imgPaths mirrors the picker selection shown by pickerAdapter. picPaths holds server URLs,
     * and deletes remove the same index from both.
     */
    ArrayList<String> picPaths = new ArrayList<>();
    int ctSize; // 数量

    /**
     * 划款
     */

    ArrayList<String> store_imgPaths = new ArrayList<>();

    ArrayList<String> store_picPaths = new ArrayList<>();
    int payStoreSize;

    /**
     * pos
     */
    ArrayList<String> pos_imgPaths = new ArrayList<>();

    ArrayList<String> pos_picPaths = new ArrayList<>();
    /**
     * 转账
     */
    ArrayList<String> trans_imgPaths = new ArrayList<>();

    ArrayList<String> trans_picPaths = new ArrayList<>();

    ArrayList<String> store_imgPathsList = new ArrayList<>();
    ArrayList<String> trans_imgPathsList = new ArrayList<>();
    int transSize;

    /**
     * 代收药款
     **/

    ArrayList<String> collection_imgPaths = new ArrayList<>();

    ArrayList<String> collection_picPaths = new ArrayList<>();
    ArrayList<String> collection_imgPathsList = new ArrayList<>();
    int collectionSize; // 数量

    /**
     * 会员号图片
     */
    String memberNumberImg = "";


    /**
     * Position sent with each POS upload. It starts at 1 and grows by one for every extra image in
     * a batch.
     */
    int pos_flag = 1; // 批量上传pos图片

    /**
     * Stays -1 until a group is chosen, and no list result is applied while it is -1.
     */
    private int isListPos = -1;
    private boolean isNull = true;
    String mId = "";
    boolean isUpdate = false;
    /**
     * Each group's counter is reset to 1 whenever a new selection for that group arrives.
     */
    int payStoreNum = 1;
    int collectionNum = 1;
    int transNum = 1;
    int ctNum = 1;
    String numberNo = "";

    /**
     * The dialogs belong to their groups: 01 for collections, 02 for store payments, 03 for
     * transfers, 04 for sales orders.
     */
    MyWaitDialog upPicDialog_01, upPicDialog_02, upPicDialog_03, upPicDialog_04;


    ActivityDetailApi.ActivityDetail.ActivityDetailsList list;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. A cancelled picker or delete screen leaves every
        // list and counter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 返回结果判断图片路径来自于哪个按钮
                case 124: //会员编号
                    // The saved capture file, the shown name and both the current and previous
                    // numbers go to the list screen, whose answer comes back as request 1000.
                    String numbers = et_memberNumber.getText().toString();
                    startActivityForResult(new Intent(getApplicationContext(), ExclusiveListManageActivity.class)
                            .putExtra("flag", 1)
                            .putExtra("img", FileUtil.getSaveFile(this).getAbsolutePath())
                            .putExtra("name", tvTechOperationName.getText().toString())
                            .putExtra("numberNo", numbers)
                            .putExtra("isUpdate", isUpdate)
                            .putExtra("oldNumberNo", numberNo)
                            , 1000);

                    break;
                case 105: // 删除会员编号图片
                    // Clears the member image URL and number, and restores the default placeholder
                    // drawable.
                    memberNumberImg = "";
                    img_techTop_orderPic.setImageResource(R.drawable.img_order_pic);
                    et_memberNumber.setText("");
                    break;
                case 1000:
                    if (data != null) {
                        // The number returned by the list screen always replaces the typed number,
                        // even when no upload follows.
                        et_memberNumber.setText(data.getStringExtra("numberNo"));
                        boolean isNetWorkPic=data.getBooleanExtra("isNetWorkPic",false);
                        // Only a locally captured picture is run through recognition and uploaded
                        // as "memberServer" with position "1". A network picture is already
                        // stored.
                        if (!isNetWorkPic){
                            RecognizeService.recReceipt(this, FileUtil.getSaveFile(this).getAbsolutePath(),
                                    new RecognizeService.ServiceListener() {
                                        @Override
                                        public void onResult(String results) {
                                            getParam(results, 124,
                                                    FileUtil.getSaveFile(DealActivity.this)
                                                            .getAbsolutePath(), "memberServer", "1");
                                        }
                                    });
                        }

                    }
                    break;
            }
            //操作上传小票图片
            if (isListPos == 1) {
                // isListPos picks which image group this result belongs to: 1 is POS receipts, 2
                // is sales orders, 3 is transfers, 4 is store payments, 5 is collections. Request
                // code 233 is the photo picker, which returns the full selection in
                // "SELECTED_PHOTOS".
                if (requestCode == 233 && data != null) { // 打印小票
                    if (!isUpdate) {
                        // When creating, a new POS pick discards earlier transaction entries. When
                        // editing, they are kept and new ones are appended.
                        posTransactionNumberList.clear();
                    }
                    pos_imgPaths.clear();
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    pos_imgPaths.addAll(photos);
                    uploadPicList(pos_imgPaths, "skillFeedbackPos", String.valueOf(pos_flag), 125);
                }
                // Request codes 0 to 24 are the index of the picture to delete. pos_imgPaths,
                // pos_picPaths and posTransactionNumberList must stay index-aligned, or this
                // removes the wrong entry or throws.
                if (requestCode >= 0 && requestCode <= 24) { // 删除pos图片
                    // If there are no uploaded URLs yet while editing, the delete is not applied.
                    // Instead the URL list is seeded from the shown paths.
                    if (pos_picPaths.size() == 0) {
                        if (isUpdate) {
                            pos_picPaths.clear();
                            pos_picPaths.addAll(pos_imgPaths);
                        }
                    } else {
                        posTransactionNumberList.remove(requestCode);
                        pos_imgPaths.remove(requestCode);
                        pos_picPaths.remove(requestCode);
                        // Once the last POS image is gone, numbering restarts at 1 for the next
                        // batch.
                        if (pos_imgPaths.size() == 0) {
                            pos_flag = 1;
                        }
                    }
                    posAdapter.notifyDataSetChanged();
                }
            }

            //销售订单
            if (isListPos == 2) {
                if (requestCode == 233 && data != null) {

                    if (AppUtil.iskNetAvailable(getApplicationContext())) {
                        // Counters restart on every pick, because the picker returns the whole
                        // selection rather than only the additions.
                        ctSize = 0;
                        ctNum = 1;
                        imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        imgPaths.addAll(photos);
                        pickerAdapter.notifyDataSetChanged();

                        // A path containing "http" is already on the server. Only local files
                        // count toward ctSize and get uploaded. For example, 2 remote and 3 local
                        // gives ctSize 3.
                        for (int i = 0; i < imgPaths.size(); i++) {
                            if (!imgPaths.get(i).contains("http"))
                                ctSize++;
                        }

                        if (ctSize > 0) { // 降图片上传服务器
                            // Local entries are dropped and remote URLs are kept, so the URLs of
                            // the new uploads can be added back without duplicates.
                            Iterator<String> iterator = picPaths.iterator();
                            while (iterator.hasNext()) {
                                if (!iterator.next().contains("http"))
                                    iterator.remove();
                            }


                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < imgPaths.size(); i++) {
                                if (!imgPaths.get(i).contains("http"))
                                    newImages.add(imgPaths.get(i));
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                upPicDialog_04 = new MyWaitDialog(this);
                                upPicDialog_04.show();
                                // Each compressed image is uploaded on its own. The wait dialog is
                                // shown before compression starts.
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> list) {
                                        // 压缩成功回调
                                        ArrayList<String> pic = (ArrayList<String>) list;
                                        for (int i = 0; i < pic.size(); i++) {
                                            uploadCtPic(pic.get(i));
                                        }

                                    }
                                });


                            }
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }

                }
                // Sales-order deletes accept only indexes 0 to 9, while the other groups accept 0
                // to 24.
                if (requestCode >= 0 && requestCode <= 9) { // 删除图片
                    imgPaths.remove(requestCode);
                    picPaths.remove(requestCode);
                    pickerAdapter.notifyDataSetChanged();
                }
            }


            //代收药款
            if (isListPos == 5) {
                if (requestCode == 233 && data != null) {
                    if (AppUtil.iskNetAvailable(getApplicationContext())) {

                        collectionSize = 0;
                        collectionNum = 1;
                        collection_imgPathsList.clear();
                        collection_imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        collection_imgPaths.addAll(photos);
                        collectionAdapter.notifyDataSetChanged();

                        for (int i = 0; i < collection_imgPaths.size(); i++) {
                            if (!collection_imgPaths.get(i).contains("http"))
                                collectionSize++;
                        }

                        if (collectionSize > 0) { // 降图片上传服务器

                            Iterator<String> iterator = collection_picPaths.iterator();
                            while (iterator.hasNext()) {
                                String s = iterator.next();
                                // Unlike the other groups, empty strings are kept here along with
                                // remote URLs.
                                if (!StringUtil.isEmpty(s) && !s.contains("http"))
                                    iterator.remove();
                            }


                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < collection_imgPaths.size(); i++) {
                                if (!collection_imgPaths.get(i).contains("http"))
                                    newImages.add(collection_imgPaths.get(i));
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                upPicDialog_01 = new MyWaitDialog(this);
                                upPicDialog_01.show();
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> list) {
                                        // 压缩成功回调
                                        ArrayList<String> pic = (ArrayList<String>) list;
                                        for (int i = 0; i < pic.size(); i++) {
                                            uploadCollection(pic.get(i));
                                        }

                                    }
                                });


                            }

                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }
                }
                if (requestCode >= 0 && requestCode <= 24) {// 删除图片
                    collection_picPaths.remove(requestCode);
                    collection_imgPaths.remove(requestCode);

                    collectionAdapter.notifyDataSetChanged();
                }
            }


            if (isListPos == 3) {
                if (requestCode == 233 && data != null) {
                    if (AppUtil.iskNetAvailable(getApplicationContext())) {
                        //转账
                        transSize = 0;
                        transNum = 1;
                        trans_imgPathsList.clear();
                        trans_imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        trans_imgPaths.addAll(photos);
                        transAdapter.notifyDataSetChanged();
                        for (int i = 0; i < trans_imgPaths.size(); i++) {
                            if (!trans_imgPaths.get(i).contains("http"))
                                transSize++;
                        }

                        if (transSize > 0) {
                            Iterator<String> iterator = trans_picPaths.iterator();
                            while (iterator.hasNext()) {
                                if (!iterator.next().contains("http"))
                                    iterator.remove();

                            }


                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < trans_imgPaths.size(); i++) {
                                if (!trans_imgPaths.get(i).contains("http"))
                                    newImages.add(trans_imgPaths.get(i));
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                upPicDialog_03 = new MyWaitDialog(this);
                                upPicDialog_03.show();
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> list) {
                                        // 压缩成功回调
                                        ArrayList<String> pic = (ArrayList<String>) list;
                                        for (int i = 0; i < pic.size(); i++) {
                                            uploadPayTrans(pic.get(i));
                                        }
                                    }
                                });


                            }
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }
                }
                if (requestCode >= 0 && requestCode <= 24) {// 删除转账图片
                    trans_picPaths.remove(requestCode);
                    trans_imgPaths.remove(requestCode);


                    transAdapter.notifyDataSetChanged();
                }
            }


            //划款
            if (isListPos == 4) {
                if (requestCode == 233 && data != null) {
                    if (AppUtil.iskNetAvailable(getApplicationContext())) {

                        payStoreSize = 0;
                        payStoreNum = 1;
                        store_imgPathsList.clear();
                        store_imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        store_imgPaths.addAll(photos);
                        payForStore.notifyDataSetChanged();
                        for (int i = 0; i < store_imgPaths.size(); i++) {
                            if (!store_imgPaths.get(i).contains("http"))
                                payStoreSize++;
                        }

                        if (payStoreSize > 0) {
                            Iterator<String> iterator = store_picPaths.iterator();
                            while (iterator.hasNext()) {
                                if (!iterator.next().contains("http"))
                                    iterator.remove();

                            }


                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < store_imgPaths.size(); i++) {
                                if (!store_imgPaths.get(i).contains("http"))
                                    newImages.add(store_imgPaths.get(i));
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                upPicDialog_02 = new MyWaitDialog(this);
                                upPicDialog_02.show();
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> list) {
                                        // 压缩成功回调
                                        ArrayList<String> pic = (ArrayList<String>) list;
                                        for (int i = 0; i < pic.size(); i++) {
                                            uploadPayStore(pic.get(i));
                                        }

                                    }
                                });


                            }
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }
                }
                if (requestCode >= 0 && requestCode <= 24) { // 删除图片
                    store_picPaths.remove(requestCode);
                    store_imgPaths.remove(requestCode);


                    payForStore.notifyDataSetChanged();
                }
            }


        }
    }

    /**
     * results is not used here. The call is only an upload of picUrl, with falg passed as the
     * upload flag.
     */
    private void getParam(String results, int falg, String picUrl, String fileType, String pos) {
        uploadPic(picUrl,
                fileType,
                pos, falg);
    }

    /****************************************九宫图上传图片*************************************************/

    private void uploadPicList(List<String> file, String fileType, String pos, int flag) {
        // An empty selection only shows a toast. A selection that is entirely remote uploads
        // nothing.
        if (file.size() == 0) { // 拿到是本身图片路径
            ToastUtil.showToast(this, "请选择图片");
        } else {
            ArrayList<String> newImages = new ArrayList<>();
            for (int i = 0; i < file.size(); i++) {
                if (!file.get(i).contains("http"))
                    newImages.add(file.get(i));
            }
            if (!StringUtil.isListEmpty(newImages)) {
                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> list) {
                        // 压缩成功回调
                        ArrayList<String> pic = (ArrayList<String>) list;
                        // Some of the selection is already remote, so numbering continues after
                        // it. For example, 5 files with 2 local give s = 4. The pre-increment then
                        // sends the two new images as "5" and "6".
                        if (newImages.size() < file.size()) { // 已经上传部分图片,继续上传未上传的
                            int s = file.size() - newImages.size() + 1;

                            // When not editing, images compressed in this branch are not uploaded.
                            if (isUpdate) {
                                for (int i = 0; i < pic.size(); i++) {
                                    isNull = true;
                                    ++s;
                                    uploadStr(pic.get(i), fileType, s + "", flag);
                                }

                            }

                        } else { // 未上传pos
                            // Every image is local. upload() sends only the first one, and its
                            // flag-125 success path chains the rest.
                            isNull = false;
                            upload(pic, fileType, pos, flag);

                        }

                    }
                });


            }
        }
    }

    private void uploadPic(String file, String fileType, String pos, int flag) {
        // A null path shows a toast. A remote path does nothing, because it is already on the
        // server.
        if (file == null) { // 拿到是本身图片路径
            ToastUtil.showToast(this, "请选择图片");
        } else {

            ArrayList<String> newImages = new ArrayList<>();
            if (!file.contains("http")) {
                newImages.add(file);


                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> list) {
                        // 压缩成功回调
                        ArrayList<String> pic = (ArrayList<String>) list;
                        upload(pic, fileType, pos, flag);

                    }


                });
            }


        }
    }

    private void upload(ArrayList<String> pic, String fileType, String po, int flag) {

        // Only pic.get(0) is sent, so pic must not be empty. For POS uploads, the other images are
        // sent from the success handler.
        FileSheetUploadApi fileSheetUploadApi = new FileSheetUploadApi(new File(pic.get(0)),
                fileType,
                po,
                mId,
                ActivityDetailsActivity.activityId);
        HttpManager.getInstance().dealHttp(this, fileSheetUploadApi, new OnNextListener<UploadImgApi>() {

            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 124: //会员编号图片
                            img_techTop_orderPic.setImageURI(Uri.fromFile(new File((FileUtil.getSaveFile(DealActivity.this).getAbsolutePath()))));
                            // The image shows the local capture file, while the server URL is
                            // stored for submission.
                            memberNumberImg = httpResp.url;
                            break;
                        // 打印POS图片
                        case 125: //打印POS小票
                            // A fresh POS batch replaces the whole group with its first image. The
                            // remaining images are added through uploadStr.
                            pos_imgPaths.clear();
                            pos_picPaths.clear();
                            pos_imgPaths.add(pic.get(0));
                            posAdapter.notifyDataSetChanged();
                            pos_picPaths.add(httpResp.url);
                            // Each uploaded receipt gets a PosModel holding its URL with fixed
                            // default values. This keeps posTransactionNumberList the same length
                            // as pos_picPaths for index-based deletes.
                            posTransactionNumberList.add(new PosModel(httpResp.url, "00000000",
                                    "2020/01/01 00:00:00", "0.00", "2"));
                            // pos_flag is pre-incremented, so with pos_flag at 1 and 3 images, the
                            // extra two are sent as "2" and "3".
                            for (int i = 0; i < pic.size(); i++) { // 多张图片上传
                                if (i != 0) {
                                    ++pos_flag;
                                    uploadStr(pic.get(i), "skillFeedbackPos", pos_flag + "", 125);
                                }
                            }
                            break;

                    }

                } else {
                    // This response code is handled as a logout, not a plain error toast.
                    if (Constant.CODE == httpResp.code) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, DealActivity.this);
                    } else {
                        ToastUtil.showToast(DealActivity.this, httpResp.msg);
                    }
                }

            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Any network failure shows the same message, and the lists are left as they were
                // before the call.
                ToastUtil.showToast(DealActivity.this, "图片上传失败");
            }
        });
    }
}
