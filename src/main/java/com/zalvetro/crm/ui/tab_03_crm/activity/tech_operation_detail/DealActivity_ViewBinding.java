/*
 * Connects a DealActivity to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view by id under the source view, casts it to the requested
 * widget class and stores it in a field on the activity. It also attaches debouncing click
 * listeners that forward taps to the activity's onViewClicked or onClick methods. Because every
 * lookup is required, a layout missing any id fails during construction, not on later use. unbind
 * reverses the work: it nulls each field the constructor set, detaches all sixteen listeners and
 * drops its own reference to the activity, so a second unbind throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.MyGridView;

/**
 * Implements Butter Knife's Unbinder. The type parameter lets any subclass of DealActivity be
 * bound by this same code, because only the fields and the two click methods reachable through
 * DealActivity are touched. The activity's bound fields must be visible from this package for the
 * direct assignments below to compile.
 */
public class DealActivity_ViewBinding<T extends DealActivity> implements Unbinder {
    /**
     * Kept only so unbind can reach the activity's fields. unbind sets it to null as its final
     * step, and that null is how a repeated unbind is detected.
     */
    protected T target;
    /**
     * One private copy of each view that receives a click listener; there are sixteen, matching
     * the sixteen setOnClickListener calls. unbind nulls the activity's fields before it detaches
     * listeners, and eleven of these views have no activity field at all. These copies are
     * therefore the only way unbind can still reach the views to remove their listeners.
     */
    private View view2131297274;
    private View view2131296902;
    private View view2131299780;
    private View view2131299775;
    private View view2131296496;
    private View view2131298082;
    private View view2131298083;
    private View view2131298153;
    private View view2131298061;
    private View view2131298143;
    private View view2131298145;
    private View view2131298060;
    private View view2131297947;
    private View view2131300049;
    private View view2131298254;
    private View view2131298530;

    @UiThread
    public DealActivity_ViewBinding(final T target, View source) {
        // Stored for unbind only. The listeners below capture the final constructor parameter
        // rather than this field, which is why the parameter is declared final and why nulling the
        // field later does not by itself cut the listeners' link to the activity.
        this.target = target;

        // The class argument, not the field name's prefix, decides what the view must be. For
        // example, tv_techOperation_phone further down must be an EditText, and a plain TextView
        // under that id would make construction throw.
        target.linearEyeBow = Utils.findRequiredViewAsType(source, R.id.linear_eyeBow, "field 'linearEyeBow'", LinearLayout.class);
        target.relaLineColorBottom = Utils.findRequiredViewAsType(source, R.id.rela_lineColor_bottom, "field 'relaLineColorBottom'", RelativeLayout.class);
        target.tableLineBrows = Utils.findRequiredViewAsType(source, R.id.table_lineBrows, "field 'tableLineBrows'", TableLayout.class);
        // Several grids, such as gvMouse, gvEye and gv_pos, must be MyGridView, while
        // gvColorAddProgram, gvColorAddCt and gvTechOperationDetailsPhoto only need GridView. A
        // plain GridView placed under gv_mouse would fail the cast here.
        target.gvMouse = Utils.findRequiredViewAsType(source, R.id.gv_mouse, "field 'gvMouse'", MyGridView.class);
        target.gv_techOperationDetails_payForStore = Utils.findRequiredViewAsType(source, R.id.gv_techOperationDetails_payForStore, "field 'gv_techOperationDetails_payForStore'", MyGridView.class);
        target.imgLineBrowsArrow = Utils.findRequiredViewAsType(source, R.id.img_lineBrows_arrow, "field 'imgLineBrowsArrow'", ImageView.class);
        target.imgMouseArrow = Utils.findRequiredViewAsType(source, R.id.img_mouse_arrow, "field 'imgMouseArrow'", ImageView.class);
        target.imgEyeArrow = Utils.findRequiredViewAsType(source, R.id.img_eye_arrow, "field 'imgEyeArrow'", ImageView.class);
        target.imgColorfulMouseArrow = Utils.findRequiredViewAsType(source, R.id.img_colorfulMouse_arrow, "field 'imgColorfulMouseArrow'", ImageView.class);
        target.imgEyeBowArrow = Utils.findRequiredViewAsType(source, R.id.img_eyeBow_arrow, "field 'imgEyeBowArrow'", ImageView.class);
        target.gvEye = Utils.findRequiredViewAsType(source, R.id.gv_eye, "field 'gvEye'", MyGridView.class);
        target.gvColorfulMouse = Utils.findRequiredViewAsType(source, R.id.gv_colorfulMouse, "field 'gvColorfulMouse'", MyGridView.class);
        target.gvColorAddProgram = Utils.findRequiredViewAsType(source, R.id.gv_colorAdd_program, "field 'gvColorAddProgram'", GridView.class);
        target.cbColorAddProgramOther = Utils.findRequiredViewAsType(source, R.id.cb_colorAdd_programOther, "field 'cbColorAddProgramOther'", CheckBox.class);
        target.etColorAddProgramOther = Utils.findRequiredViewAsType(source, R.id.et_colorAdd_programOther, "field 'etColorAddProgramOther'", EditText.class);
        // The id looked up here and the field name differ: et_payForStore is filled from
        // et_techOperationDeal_payForStore. Renaming the field in the activity needs no layout
        // change, but renaming the id does require updating this line.
        target.et_payForStore = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_payForStore, "field 'et_payForStore'", EditText.class);
        target.imgColorAddCt = Utils.findRequiredViewAsType(source, R.id.img_colorAdd_ct, "field 'imgColorAddCt'", ImageView.class);
        target.gvColorAddCt = Utils.findRequiredViewAsType(source, R.id.gv_colorAdd_ct, "field 'gvColorAddCt'", GridView.class);
        target.cbEyeLiner = Utils.findRequiredViewAsType(source, R.id.cb_eyeLiner, "field 'cbEyeLiner'", CheckBox.class);
        target.cb_deal_01 = Utils.findRequiredViewAsType(source, R.id.cb_deal_01, "field 'cb_deal_01'", CheckBox.class);
        target.cb_deal_02 = Utils.findRequiredViewAsType(source, R.id.cb_deal_02, "field 'cb_deal_02'", CheckBox.class);
        target.cb_deal_03 = Utils.findRequiredViewAsType(source, R.id.cb_deal_03, "field 'cb_deal_03'", CheckBox.class);
        target.gvColorAddOperationProgram = Utils.findRequiredViewAsType(source, R.id.gv_colorAdd_operationProgram, "field 'gvColorAddOperationProgram'", GridView.class);
        target.cbColorAddOperationProgramOther = Utils.findRequiredViewAsType(source, R.id.cb_colorAdd_operationProgramOther, "field 'cbColorAddOperationProgramOther'", CheckBox.class);
        target.etColorAddOperationProgramOther = Utils.findRequiredViewAsType(source, R.id.et_colorAdd_operationProgramOther, "field 'etColorAddOperationProgramOther'", EditText.class);
        target.etTechOperationDealDealMoney = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_dealMoney, "field 'etTechOperationDealDealMoney'", EditText.class);
        target.etFsitBigMoney = Utils.findRequiredViewAsType(source, R.id.et_fsit_bigMoney, "field 'etFsitBigMoney'", EditText.class);
        target.tv_techOperation_reason = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_reason, "field 'tv_techOperation_reason'", TextView.class);
        target.etTechOperationDealTechOpreationNum = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_techOpreationNum, "field 'etTechOperationDealTechOpreationNum'", EditText.class);
        target.imgLineColorArrow = Utils.findRequiredViewAsType(source, R.id.img_lineColor_arrow, "field 'imgLineColorArrow'", ImageView.class);
        target.linearTechOperationDealOperationProject = Utils.findRequiredViewAsType(source, R.id.linear_techOperationDeal_operationProject, "field 'linearTechOperationDealOperationProject'", LinearLayout.class);
        target.linear_techOperationDeal_addColorProject = Utils.findRequiredViewAsType(source, R.id.linear_techOperationDeal_addColorProject, "field 'linear_techOperationDeal_addColorProject'", LinearLayout.class);
        target.gvTechOperationDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.gv_techOperationDetails_photo, "field 'gvTechOperationDetailsPhoto'", GridView.class);
        target.etTechOperationReason = Utils.findRequiredViewAsType(source, R.id.et_techOperation_reason, "field 'etTechOperationReason'", EditText.class);
        target.tv_itemTechOperationDeal_face = Utils.findRequiredViewAsType(source, R.id.tv_itemTechOperationDeal_face, "field 'tv_itemTechOperationDeal_face'", TextView.class);
        target.tv_itemTechOperationDeal_suggest = Utils.findRequiredViewAsType(source, R.id.tv_itemTechOperationDeal_suggest, "field 'tv_itemTechOperationDeal_suggest'", TextView.class);
        target.tv_itemTechOperationDeal_body = Utils.findRequiredViewAsType(source, R.id.tv_itemTechOperationDeal_body, "field 'tv_itemTechOperationDeal_body'", TextView.class);
        target.tvTechOperationDealTime = Utils.findRequiredViewAsType(source, R.id.tv_techDealBottom_dealTime, "field 'tvTechOperationDealTime'", TextView.class);
        target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
        target.etItemTechOperationDealFace = Utils.findRequiredViewAsType(source, R.id.et_itemTechOperationDeal_face, "field 'etItemTechOperationDealFace'", EditText.class);
        target.etItemTechOperationDealBody = Utils.findRequiredViewAsType(source, R.id.et_itemTechOperationDeal_body, "field 'etItemTechOperationDealBody'", EditText.class);
        target.etItemTechOperationDealSuggest = Utils.findRequiredViewAsType(source, R.id.et_itemTechOperationDeal_suggest, "field 'etItemTechOperationDealSuggest'", EditText.class);
        // A view that is both a field and a click target is found once with findRequiredView and
        // then cast with castView. The same instance is therefore stored on the activity, kept in
        // a private copy and given the listener. The description names both bindings, so a missing
        // view reports the field and the method together.
        View view = Utils.findRequiredView(source, R.id.img_techTop_orderPic, "field 'img_techTop_orderPic' and method 'onViewClicked'");
        target.img_techTop_orderPic = Utils.castView(view, R.id.img_techTop_orderPic, "field 'img_techTop_orderPic'", ImageView.class);
        view2131297274 = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
        // double tap on the order picture reaches the activity once. The override goes in doClick
        // rather than onClick because the debouncing base class handles onClick itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through unchanged. Fourteen different views share
                // onViewClicked, so the activity can only tell them apart by inspecting the view
                // it receives.
                target.onViewClicked(p0);
            }
        });
        // This EditText also takes clicks, and they go to onClick rather than onViewClicked. Apart
        // from this view, only tv_techOperationDeal_unpaidParty below is routed to onClick, so
        // onClick needs to distinguish just these two.
        view = Utils.findRequiredView(source, R.id.et_techOperationDeal_memberNumber, "field 'et_memberNumber' and method 'onClick'");
        target.et_memberNumber = Utils.castView(view, R.id.et_techOperationDeal_memberNumber, "field 'et_memberNumber'", EditText.class);
        view2131296902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain field lookups resume here. These views get no listener, so no private copy is
        // needed for them, and unbind only has to null the activity's field.
        target.linear_techDealBottom_unOperationProject = Utils.findRequiredViewAsType(source, R.id.linear_techDealBottom_unOperationProject, "field 'linear_techDealBottom_unOperationProject'", LinearLayout.class);
        target.linear_money = Utils.findRequiredViewAsType(source, R.id.linear_money, "field 'linear_money'", LinearLayout.class);
        target.et_unoperatedItems = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_unoperatedItems, "field 'et_unoperatedItems'", EditText.class);
        target.et_unPaidMoney = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_unPaidMoney, "field 'et_unPaidMoney'", EditText.class);
        // The radio group and each of its buttons are bound as separate fields. The activity can
        // therefore read the choice either from the group or from the individual button, and all
        // three must exist in the layout.
        target.rgIsOperationProject = Utils.findRequiredViewAsType(source, R.id.rg_techDeal_bottom_isOperationProject, "field 'rgIsOperationProject'", RadioGroup.class);
        target.rb_techDealBottom_yes = Utils.findRequiredViewAsType(source, R.id.rb_techDealBottom_yes, "field 'rb_techDealBottom_yes'", RadioButton.class);
        target.rb_techDealBottom_no = Utils.findRequiredViewAsType(source, R.id.rb_techDealBottom_no, "field 'rb_techDealBottom_no'", RadioButton.class);
        target.tv_itemTechDeal_01 = Utils.findRequiredViewAsType(source, R.id.tv_itemTechDeal_01, "field 'tv_itemTechDeal_01'", TextView.class);
        target.tv_techOperationDeal_09 = Utils.findRequiredViewAsType(source, R.id.tv_techOperationDeal_09, "field 'tv_techOperationDeal_09'", TextView.class);
        target.linearPayForStore = Utils.findRequiredViewAsType(source, R.id.linear_techOperationDeal_payForStore, "field 'linearPayForStore'", LinearLayout.class);
        target.linear_isOperationProject = Utils.findRequiredViewAsType(source, R.id.linear_techDealBottom_isOperationProject, "field 'linear_isOperationProject'", LinearLayout.class);
        target.gv_pos = Utils.findRequiredViewAsType(source, R.id.gv_techOperationDetails_pos, "field 'gv_pos'", MyGridView.class);
        target.gv_trans = Utils.findRequiredViewAsType(source, R.id.gv_techOperationDetails_trans, "field 'gv_trans'", MyGridView.class);
        target.et_pos = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_posNum, "field 'et_pos'", EditText.class);
        target.et_transNum = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_transNum, "field 'et_transNum'", EditText.class);
        // The deal-status text is bound as a field and as a click target, with clicks routed to
        // onViewClicked like the order picture above.
        view = Utils.findRequiredView(source, R.id.tv_techOperation_isDeal, "field 'tvTechOperationIsDeal' and method 'onViewClicked'");
        target.tvTechOperationIsDeal = Utils.castView(view, R.id.tv_techOperation_isDeal, "field 'tvTechOperationIsDeal'", TextView.class);
        view2131299780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Second and last view routed to onClick. Its handler receives this TextView, while the
        // member number EditText above arrives there as an EditText.
        view = Utils.findRequiredView(source, R.id.tv_techOperationDeal_unpaidParty, "field 'tv_techOperationDeal_unpaidParty' and method 'onClick'");
        target.tv_techOperationDeal_unpaidParty = Utils.castView(view, R.id.tv_techOperationDeal_unpaidParty, "field 'tv_techOperationDeal_unpaidParty'", TextView.class);
        view2131299775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Customer details follow: name, gender, new-or-old status and phone. None of them gets a
        // listener, so they are read or filled by the activity directly.
        target.tvTechOperationName = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_name, "field 'tvTechOperationName'", TextView.class);
        target.tvTechOperationGender = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_gender, "field 'tvTechOperationGender'", TextView.class);
        target.tv_techOperation_newOrOld = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_newOrOld, "field 'tv_techOperation_newOrOld'", TextView.class);
        target.tv_techOperation_phone = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_phone, "field 'tv_techOperation_phone'", EditText.class);
        target.linear_posPic = Utils.findRequiredViewAsType(source, R.id.linear_posPic, "field 'linear_posPic'", LinearLayout.class);
        target.linear_trans = Utils.findRequiredViewAsType(source, R.id.linear_trans, "field 'linear_trans'", LinearLayout.class);
        target.linear_operationProject = Utils.findRequiredViewAsType(source, R.id.linear_operationProject, "field 'linear_operationProject'", LinearLayout.class);
        target.linear_operationProject_other = Utils.findRequiredViewAsType(source, R.id.linear_operationProject_other, "field 'linear_operationProject_other'", LinearLayout.class);
        target.tv_deal_title = Utils.findRequiredViewAsType(source, R.id.tv_deal_title, "field 'tv_deal_title'", TextView.class);
        target.linear_deal_addColor = Utils.findRequiredViewAsType(source, R.id.linear_deal_addColor, "field 'linear_deal_addColor'", LinearLayout.class);
        target.linear_isCollection = Utils.findRequiredViewAsType(source, R.id.linear_techDealBottom_isCollection, "field 'linear_isCollection'", LinearLayout.class);
        target.linearIsCollectionYes = Utils.findRequiredViewAsType(source, R.id.linear_techDealBottom_isCollectionYes, "field 'linearIsCollectionYes'", LinearLayout.class);
        target.rgIsCollection = Utils.findRequiredViewAsType(source, R.id.rg_techDealBottom_isCollection, "field 'rgIsCollection'", RadioGroup.class);
        target.rbIsCollectionYes = Utils.findRequiredViewAsType(source, R.id.rb_techDealBottom_isCollectionYes, "field 'rbIsCollectionYes'", RadioButton.class);
        target.rbIsCollectionNo = Utils.findRequiredViewAsType(source, R.id.rb_techDealBottom_isCollectionNo, "field 'rbIsCollectionNo'", RadioButton.class);
        // gvCollection is required to be MyGridView and etCollection an EditText. Both sit under
        // the collection radio group bound just above, though this code only binds them and does
        // not link their visibility.
        target.gvCollection = Utils.findRequiredViewAsType(source, R.id.gv_techOperationDetails_collection, "field 'gvCollection'", MyGridView.class);
        target.etCollection = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_collection, "field 'etCollection'", EditText.class);
        target.rg_visitProblem_isSend = Utils.findRequiredViewAsType(source, R.id.rg_visitProblem_isSend, "field 'rg_visitProblem_isSend'", RadioGroup.class);
        target.rb_visitProblem_isSendYes = Utils.findRequiredViewAsType(source, R.id.rb_visitProblem_isSendYes, "field 'rb_visitProblem_isSendYes'", RadioButton.class);
        target.rb_visitProblem_isSendNo = Utils.findRequiredViewAsType(source, R.id.rb_visitProblem_isSendNo, "field 'rb_visitProblem_isSendNo'", RadioButton.class);
        target.gv_visitProblem_isSendNo = Utils.findRequiredViewAsType(source, R.id.gv_visitProblem_isSendNo, "field 'gv_visitProblem_isSendNo'", MyGridView.class);
        // From here on, views are bound for clicks only and no activity field receives them.
        // view2131296496 and the copies that follow are the sole references this binding keeps,
        // and unbind depends on them to remove the listeners.
        view = Utils.findRequiredView(source, R.id.btn_techOperation, "method 'onViewClicked'");
        view2131296496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each of the following row layouts (eye, eyebrow, mouth, colourful mouth, line brows,
        // line colour top and colour-add) forwards its taps to onViewClicked. The activity
        // receives the row itself, not the arrow image inside it.
        view = Utils.findRequiredView(source, R.id.rela_eye, "method 'onViewClicked'");
        view2131298082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_eyeBow, "method 'onViewClicked'");
        view2131298083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_mouse, "method 'onViewClicked'");
        view2131298153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_colorfulMouse, "method 'onViewClicked'");
        view2131298061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_lineBrows, "method 'onViewClicked'");
        view2131298143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_lineColor_top, "method 'onViewClicked'");
        view2131298145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_colorAdd_ct, "method 'onViewClicked'");
        view2131298060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // pos_see and zx_see each get their own listener but share the handler. Swapping their ids
        // in the layout would silently swap which branch the activity runs, with no error here.
        view = Utils.findRequiredView(source, R.id.pos_see, "method 'onViewClicked'");
        view2131297947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zx_see, "method 'onViewClicked'");
        view2131300049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The deal-time row is clickable, while the tvTechOperationDealTime field bound earlier is
        // a separate, non-clickable view.
        view = Utils.findRequiredView(source, R.id.rela_techDealBottom_dealTime, "method 'onViewClicked'");
        view2131298254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title bar's left image is also routed to onViewClicked and is the last listener
        // attached. Its copy, view2131298530, is the last one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
        view2131298530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Utils.arrayOf collects the twelve checkboxes in argument order, so cbEyeBows[0] is
        // cb_eyeBow_01 and cbEyeBows[11] is cb_eyeBow_12. Reordering these arguments changes which
        // index the activity sees for each box. Every entry carries the description "field
        // 'cbEyeBows'", so an error names the array, not the individual box.
        target.cbEyeBows = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_01, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_02, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_03, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_04, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_05, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_06, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_07, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_08, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_09, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_10, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_11, "field 'cbEyeBows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_eyeBow_12, "field 'cbEyeBows'", CheckBox.class));
        // Same pattern with six boxes: cbLineBrows[0] is cb_lineBrows_01 and cbLineBrows[5] is
        // cb_lineBrows_06. The array length is fixed at six by this call, so the layout can hold
        // more boxes but the activity only sees these ones.
        target.cbLineBrows = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.cb_lineBrows_01, "field 'cbLineBrows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_lineBrows_02, "field 'cbLineBrows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_lineBrows_03, "field 'cbLineBrows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_lineBrows_04, "field 'cbLineBrows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_lineBrows_05, "field 'cbLineBrows'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_lineBrows_06, "field 'cbLineBrows'", CheckBox.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the null check and every clearing step below work on one
        // value, even though this.target itself is only cleared at the very end.
        T target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        // That is possible only because the last statement of this method nulls it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the fields in the same order the constructor filled them, releasing the activity's
        // hold on the view tree. The two checkbox arrays are dropped whole, and the CheckBox
        // objects inside them are left as they are.
        target.linearEyeBow = null;
        target.relaLineColorBottom = null;
        target.tableLineBrows = null;
        target.gvMouse = null;
        target.gv_techOperationDetails_payForStore = null;
        target.imgLineBrowsArrow = null;
        target.imgMouseArrow = null;
        target.imgEyeArrow = null;
        target.imgColorfulMouseArrow = null;
        target.imgEyeBowArrow = null;
        target.gvEye = null;
        target.gvColorfulMouse = null;
        target.gvColorAddProgram = null;
        target.cbColorAddProgramOther = null;
        target.etColorAddProgramOther = null;
        target.et_payForStore = null;
        target.imgColorAddCt = null;
        target.gvColorAddCt = null;
        target.cbEyeLiner = null;
        target.cb_deal_01 = null;
        target.cb_deal_02 = null;
        target.cb_deal_03 = null;
        target.gvColorAddOperationProgram = null;
        target.cbColorAddOperationProgramOther = null;
        target.etColorAddOperationProgramOther = null;
        target.etTechOperationDealDealMoney = null;
        target.etFsitBigMoney = null;
        target.tv_techOperation_reason = null;
        target.etTechOperationDealTechOpreationNum = null;
        target.imgLineColorArrow = null;
        target.linearTechOperationDealOperationProject = null;
        target.linear_techOperationDeal_addColorProject = null;
        target.gvTechOperationDetailsPhoto = null;
        target.etTechOperationReason = null;
        target.tv_itemTechOperationDeal_face = null;
        target.tv_itemTechOperationDeal_suggest = null;
        target.tv_itemTechOperationDeal_body = null;
        target.tvTechOperationDealTime = null;
        target.title_textview = null;
        target.etItemTechOperationDealFace = null;
        target.etItemTechOperationDealBody = null;
        target.etItemTechOperationDealSuggest = null;
        target.img_techTop_orderPic = null;
        target.et_memberNumber = null;
        target.linear_techDealBottom_unOperationProject = null;
        target.linear_money = null;
        target.et_unoperatedItems = null;
        target.et_unPaidMoney = null;
        target.rgIsOperationProject = null;
        target.rb_techDealBottom_yes = null;
        target.rb_techDealBottom_no = null;
        target.tv_itemTechDeal_01 = null;
        target.tv_techOperationDeal_09 = null;
        target.linearPayForStore = null;
        target.linear_isOperationProject = null;
        target.gv_pos = null;
        target.gv_trans = null;
        target.et_pos = null;
        target.et_transNum = null;
        target.tvTechOperationIsDeal = null;
        target.tv_techOperationDeal_unpaidParty = null;
        target.tvTechOperationName = null;
        target.tvTechOperationGender = null;
        target.tv_techOperation_newOrOld = null;
        target.tv_techOperation_phone = null;
        target.linear_posPic = null;
        target.linear_trans = null;
        target.linear_operationProject = null;
        target.linear_operationProject_other = null;
        target.tv_deal_title = null;
        target.linear_deal_addColor = null;
        target.linear_isCollection = null;
        target.linearIsCollectionYes = null;
        target.rgIsCollection = null;
        target.rbIsCollectionYes = null;
        target.rbIsCollectionNo = null;
        target.gvCollection = null;
        target.etCollection = null;
        target.rg_visitProblem_isSend = null;
        target.rb_visitProblem_isSendYes = null;
        target.rb_visitProblem_isSendNo = null;
        target.gv_visitProblem_isSendNo = null;
        target.cbEyeBows = null;
        target.cbLineBrows = null;

        // Each listener is an anonymous class that captured the activity, so removing it from its
        // view breaks the view-to-activity link that would otherwise survive unbind. Nulling the
        // copy then drops this object's hold on the view. This runs after the activity's fields
        // were nulled, which works only because the private copies were kept.
        view2131297274.setOnClickListener(null);
        view2131297274 = null;
        view2131296902.setOnClickListener(null);
        view2131296902 = null;
        view2131299780.setOnClickListener(null);
        view2131299780 = null;
        view2131299775.setOnClickListener(null);
        view2131299775 = null;
        view2131296496.setOnClickListener(null);
        view2131296496 = null;
        view2131298082.setOnClickListener(null);
        view2131298082 = null;
        view2131298083.setOnClickListener(null);
        view2131298083 = null;
        view2131298153.setOnClickListener(null);
        view2131298153 = null;
        view2131298061.setOnClickListener(null);
        view2131298061 = null;
        view2131298143.setOnClickListener(null);
        view2131298143 = null;
        view2131298145.setOnClickListener(null);
        view2131298145 = null;
        view2131298060.setOnClickListener(null);
        view2131298060 = null;
        view2131297947.setOnClickListener(null);
        view2131297947 = null;
        view2131300049.setOnClickListener(null);
        view2131300049 = null;
        view2131298254.setOnClickListener(null);
        view2131298254 = null;
        view2131298530.setOnClickListener(null);
        view2131298530 = null;

        // Cleared last, after every field and listener is released, so the guard at the top of
        // unbind rejects any later call with "Bindings already cleared."
        this.target = null;
    }
}
