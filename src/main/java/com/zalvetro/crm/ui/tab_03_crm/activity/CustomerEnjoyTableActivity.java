/*
 * Shows one member's service table, looked up by the "memberNumber" intent extra through
 * MemberServiceApi when the screen is created. Eyebrow, eye, lip, eyebrow-color and mouth-color
 * fields come back as decimal indexes. A single value or a comma-separated list is mapped through
 * the matching Constant label array into text. Free-text face, body and suggestion fields are
 * shown as received. Empty fields show the placeholder 无.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MemberServiceApi;
import com.zalvetro.crm.http.resp.MemberServiceResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CustomerEnjoyTableActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_ctEnjoyTable_num)
    TextView tvctEnjoyTableNum;
    @BindView(R.id.tv_ctEnjoyTable_name)
    TextView tvctEnjoyTableName;
    @BindView(R.id.tv_ctEnjoyTable_eyebow)
    TextView tvctEnjoyTableEyebow;
    @BindView(R.id.tv_ctEnjoyTable_eye)
    TextView tvctEnjoyTableEye;
    @BindView(R.id.tv_ctEnjoyTable_mouse)
    TextView tvctEnjoyTableMouse;
    @BindView(R.id.tv_ctEnjoyTable_eyebowTreasure)
    TextView tvctEnjoyTableEyebowTreasure;
    @BindView(R.id.tv_ctEnjoyTable_eyeTreasure)
    TextView tvctEnjoyTableEyeTreasure;
    @BindView(R.id.tv_ctEnjoyTable_mouseTreasure)
    TextView tvctEnjoyTableMouseTreasure;
    @BindView(R.id.tv_ctEnjoyTable_face)
    TextView tvctEnjoyTableFace;
    @BindView(R.id.tv_ctEnjoyTable_body)
    TextView tvctEnjoyTableBody;
    @BindView(R.id.tv_ctEnjoyTable_suggest)
    TextView tvctEnjoyTableSuggest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acivity_activity_enjoy_table);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText(getString(R.string.ct_enjoy_table));
        String memberNumber = getIntent().getStringExtra("memberNumber");
        // The extra is passed as received, and the request is sent once per onCreate.
        getMemberService(memberNumber);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }

    /***
     * 获取心享表信息
     * @param memberNumber
     */
    private void getMemberService(String memberNumber) {
        MemberServiceApi api = new MemberServiceApi(memberNumber);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<MemberServiceResp>>() {
            @Override
            public void onNext(HttpResp<MemberServiceResp> httpResp) {
                if (httpResp.isOk()) {
                    // A successful response with null data leaves every field at its layout
                    // default.
                    if (httpResp.data != null) {
                        MemberServiceResp resp = httpResp.data;
                        tvctEnjoyTableNum.setText(resp.memberNumber);
                        tvctEnjoyTableName.setText(resp.memberName);

                        // Each part must be a decimal index inside Constant.eyeBows, or parseInt
                        // or the array access throws. For "1,3" the text is eyeBows[1] + "," +
                        // eyeBows[3] + ",", and the trailing comma is kept.
                        if (!StringUtil.isEmpty(resp.browOldType)) {
                            if (resp.browOldType.contains(",")) {
                                String[] split = resp.browOldType.split(",");
                                String browOldType = "";
                                for (int i = 0; i < split.length; i++) {
                                    browOldType += Constant.eyeBows[Integer.parseInt(split[i])] + ",";
                                }
                                tvctEnjoyTableEyebow.setText(browOldType);
                            } else {
                                // With no comma the whole string is parsed as one index and shown
                                // without a trailing comma.
                                tvctEnjoyTableEyebow.setText(Constant.eyeBows[Integer.parseInt(resp.browOldType)]);
                            }
                        } else {
                            tvctEnjoyTableEyebow.setText("无");
                        }


                        // Same decoding as the eyebrow field, but indexes go into Constant.eye.
                        if (!StringUtil.isEmpty(resp.eyeOldType)) {
                            if (resp.eyeOldType.contains(",")) {
                                String[] split = resp.eyeOldType.split(",");
                                String oldType = "";
                                for (int i = 0; i < split.length; i++) {
                                    oldType += Constant.eye[Integer.parseInt(split[i])] + ",";
                                }
                                tvctEnjoyTableEye.setText(oldType);
                            } else {
                                tvctEnjoyTableEye.setText(Constant.eye[Integer.parseInt(resp.eyeOldType)]);
                            }
                        } else {
                            tvctEnjoyTableEye.setText("无");
                        }


                        // Lip values are indexes into Constant.mouse, decoded the same way.
                        if (!StringUtil.isEmpty(resp.lipOldType)) {
                            if (resp.lipOldType.contains(",")) {
                                String[] split = resp.lipOldType.split(",");
                                String mouse = "";
                                for (int i = 0; i < split.length; i++) {
                                    mouse += Constant.mouse[Integer.parseInt(split[i])] + ",";
                                }
                                tvctEnjoyTableMouse.setText(mouse);
                            } else {
                                tvctEnjoyTableMouse.setText(Constant.mouse[Integer.parseInt(resp.lipOldType)]);
                            }
                        } else {
                            tvctEnjoyTableMouse.setText("无");
                        }


                        // Eyebrow color indexes into Constant.eyeBows_01, with the same comma and
                        // trailing-comma handling.
                        if (!StringUtil.isEmpty(resp.eyebrowColor)) {
                            if (resp.eyebrowColor.contains(",")) {
                                String[] split = resp.eyebrowColor.split(",");
                                String eyeColor = "";
                                for (int i = 0; i < split.length; i++) {
                                    eyeColor += Constant.eyeBows_01[Integer.parseInt(split[i])] + ",";
                                }
                                tvctEnjoyTableEyebowTreasure.setText(eyeColor);
                            } else {
                                tvctEnjoyTableEyebowTreasure.setText(Constant.eyeBows_01[Integer.parseInt(resp.eyebrowColor)]);
                            }
                        } else {
                            tvctEnjoyTableEyebowTreasure.setText("无");
                        }

                        // This field has no separate source. It depends on eyebrowColor and shows
                        // a fixed label whenever that value is non-empty, otherwise 无.
                        tvctEnjoyTableEyeTreasure.setText(StringUtil.isEmpty(resp.eyebrowColor) ? "无" : "魅力晶黑");


                        // Mouth color indexes into Constant.color_mouse, decoded like the other
                        // index lists.
                        if (!StringUtil.isEmpty(resp.mouthColor)) {
                            if (resp.mouthColor.contains(",")) {
                                String[] split = resp.mouthColor.split(",");
                                String mouthColor = "";
                                for (int i = 0; i < split.length; i++) {
                                    mouthColor += Constant.color_mouse[Integer.parseInt(split[i])] + ",";
                                }
                                tvctEnjoyTableMouseTreasure.setText(mouthColor);
                            } else {
                                tvctEnjoyTableMouseTreasure.setText(Constant.color_mouse[Integer.parseInt(resp.mouthColor)]);
                            }
                        } else {
                            tvctEnjoyTableMouseTreasure.setText("无");
                        }


                        // Face status, and the body and suggestion fields below, are shown
                        // verbatim, with 无 when empty.
                        if (StringUtil.isEmpty(resp.faceStatus)) {
                            tvctEnjoyTableFace.setText("无");
                        } else {
                            tvctEnjoyTableFace.setText(resp.faceStatus);
                        }
                        /*********身体状态*********/
                        if (StringUtil.isEmpty(resp.bodyStatus)) {
                            tvctEnjoyTableBody.setText("无");
                        } else {
                            tvctEnjoyTableBody.setText(resp.bodyStatus);
                        }


                        if (StringUtil.isEmpty(resp.skillSuggest)) {
                            tvctEnjoyTableSuggest.setText("无");
                        } else {
                            tvctEnjoyTableSuggest.setText(resp.skillSuggest);
                        }
                    }
                } else {
                    // A code equal to Constant.CODE goes to Constant.setLoginOut. Any other
                    // failure shows the message as a toast and leaves the fields unchanged.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(CustomerEnjoyTableActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(CustomerEnjoyTableActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }
}
