/*
 * Shows five collapsible sections of text courses, each made of a header row, a list and an arrow
 * icon. Tapping a header toggles its list between GONE and VISIBLE and swaps the arrow. The first
 * time a section opens with an empty backing list, it calls getTextList with that section's type
 * code, "101" to "105" in header order. The response callback fills the matching list and notifies
 * its adapter, so the visible list changes in place. Tapping an item opens WebViewActivity with
 * that item's url, and initView must run before initListener because the listeners use the views
 * and adapters it assigns.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.TextTutorialAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CourseAppControllerApi;
import com.zalvetro.crm.http.model.CourseAppControllerModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class TextCourseFragment extends BaseFragment {
    private RelativeLayout one_rly;
    private RelativeLayout two_rly;
    private RelativeLayout three_rly;
    private RelativeLayout four_rly;
    private RelativeLayout five_rly;
    private ListViewForScrollView one_list;
    private ListViewForScrollView two_list;
    private ListViewForScrollView three_list;
    private ListViewForScrollView four_list;
    private ListViewForScrollView five_list;
    private ImageView one_iv;
    private ImageView two_iv;
    private ImageView three_iv;
    private ImageView four_iv;
    private ImageView five_iv;
    /**
     * One adapter per section, each built in initView over the list field with the same prefix
     * order. getTextList notifies the adapter that matches the type it fetched.
     */
    private TextTutorialAdapter oAdapter;
    private TextTutorialAdapter tAdapter;
    private TextTutorialAdapter thAdapter;
    private TextTutorialAdapter fAdapter;
    private TextTutorialAdapter fiAdapter;
    /**
     * These lists are handed to the adapters and are only ever cleared and refilled, never
     * reassigned, so each adapter keeps seeing the same object. Item clicks index into them
     * directly. An empty list is also the signal that a section still needs fetching.
     */
    List<CourseAppControllerModel> oneList = new ArrayList<>();
    List<CourseAppControllerModel> twoList = new ArrayList<>();
    List<CourseAppControllerModel> threeList = new ArrayList<>();
    List<CourseAppControllerModel> fourList = new ArrayList<>();
    List<CourseAppControllerModel> fiveList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.text_tutorial, null);
    }

    @Override
    protected void initView(View view) {
        // The header rows, lists and arrows are found in matching groups of five, and each group
        // lines up by prefix: one, two, three, four, five.
        one_rly = ((RelativeLayout) view.findViewById(R.id.one_rly));
        two_rly = ((RelativeLayout) view.findViewById(R.id.two_rly));
        three_rly = ((RelativeLayout) view.findViewById(R.id.three_rly));
        four_rly = ((RelativeLayout) view.findViewById(R.id.four_rly));
        five_rly = ((RelativeLayout) view.findViewById(R.id.five_rly));

        one_list = ((ListViewForScrollView) view.findViewById(R.id.one_list));
        two_list = ((ListViewForScrollView) view.findViewById(R.id.two_list));
        three_list = ((ListViewForScrollView) view.findViewById(R.id.three_list));
        four_list = ((ListViewForScrollView) view.findViewById(R.id.four_list));
        five_list = ((ListViewForScrollView) view.findViewById(R.id.five_list));

        one_iv = ((ImageView) view.findViewById(R.id.one_iv));
        two_iv = ((ImageView) view.findViewById(R.id.two_iv));
        three_iv = ((ImageView) view.findViewById(R.id.three_iv));
        four_iv = ((ImageView) view.findViewById(R.id.four_iv));
        five_iv = ((ImageView) view.findViewById(R.id.five_iv));

        // Each adapter wraps the fragment's own list object rather than a copy, which is what lets
        // getTextList's clear and addAll show up after notifyDataSetChanged.
        oAdapter = new TextTutorialAdapter(getContext(), oneList);
        one_list.setAdapter(oAdapter);

        tAdapter = new TextTutorialAdapter(getContext(), twoList);
        two_list.setAdapter(tAdapter);

        thAdapter = new TextTutorialAdapter(getContext(), threeList);
        three_list.setAdapter(thAdapter);

        fAdapter = new TextTutorialAdapter(getContext(), fourList);
        four_list.setAdapter(fAdapter);

        fiAdapter = new TextTutorialAdapter(getContext(), fiveList);
        five_list.setAdapter(fiAdapter);
    }

    @Override
    protected void initListener() {
        // All five header listeners follow the same pattern and differ only in their views, list
        // and type code. When the list is GONE, the header expands it and points the arrow up. Any
        // other visibility collapses it and points the arrow down.
        one_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (View.GONE == one_list.getVisibility()) {
                    // A fetch happens only while the section's list is empty, so a section that
                    // loaded once never refreshes. A section whose request failed or returned
                    // nothing is requested again on its next expand. The list becomes visible at
                    // once, before the response arrives.
                    if (oneList.size() == 0) {
                        getTextList("101");
                    }
                    one_list.setVisibility(View.VISIBLE);
                    one_iv.setImageResource(R.drawable.img_arrow_up);
                } else {
                    one_list.setVisibility(View.GONE);
                    one_iv.setImageResource(R.drawable.img_arrow_down);
                }
            }
        });
        two_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (View.GONE == two_list.getVisibility()) {
                    if (twoList.size() == 0) {
                        getTextList("102");
                    }
                    two_list.setVisibility(View.VISIBLE);
                    two_iv.setImageResource(R.drawable.img_arrow_up);
                } else {
                    two_list.setVisibility(View.GONE);
                    two_iv.setImageResource(R.drawable.img_arrow_down);
                }
            }
        });
        three_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (View.GONE == three_list.getVisibility()) {
                    if (threeList.size() == 0) {
                        getTextList("103");
                    }

                    three_list.setVisibility(View.VISIBLE);
                    three_iv.setImageResource(R.drawable.img_arrow_up);
                } else {
                    three_list.setVisibility(View.GONE);
                    three_iv.setImageResource(R.drawable.img_arrow_down);
                }
            }
        });
        four_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (View.GONE == four_list.getVisibility()) {
                    if (fourList.size() == 0) {
                        getTextList("104");
                    }
                    four_list.setVisibility(View.VISIBLE);
                    four_iv.setImageResource(R.drawable.img_arrow_up);
                } else {
                    four_list.setVisibility(View.GONE);
                    four_iv.setImageResource(R.drawable.img_arrow_down);
                }
            }
        });
        five_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (View.GONE == five_list.getVisibility()) {
                    if (fiveList.size() == 0) {
                        getTextList("105");
                    }
                    five_list.setVisibility(View.VISIBLE);
                    five_iv.setImageResource(R.drawable.img_arrow_up);
                } else {
                    five_list.setVisibility(View.GONE);
                    five_iv.setImageResource(R.drawable.img_arrow_down);
                }
            }
        });

        // Position i is the index into the list the adapter displays, so oneList.get(i) is the
        // tapped course. The same holds for the other four sections.
        one_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CourseAppControllerModel controller = oneList.get(i);
                // The course's url goes to WebViewActivity under the "url" extra key.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url",controller.url));
            }
        });
        two_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CourseAppControllerModel controller = twoList.get(i);
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url",controller.url));

            }
        });
        three_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CourseAppControllerModel controller = threeList.get(i);
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url",controller.url));

            }
        });
        four_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CourseAppControllerModel controller = fourList.get(i);
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url",controller.url));

            }
        });
        five_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CourseAppControllerModel controller = fiveList.get(i);
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url",controller.url));

            }
        });
    }

    /**
     * Nothing is loaded up front: every section's data is fetched lazily the first time its header
     * expands it.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Fetches one section's courses. type must be one of "101" to "105": it is parsed with
     * Integer.parseInt, so non-numeric text throws, and any other number matches no case and is
     * ignored. Results replace the section's list in place.
     */
    private void getTextList(final String type) {
        // The type string goes both to the API and into the switch below, so the request and the
        // list that gets updated stay paired. For example, "103" fetches and fills threeList
        // through thAdapter.
        CourseAppControllerApi api = new CourseAppControllerApi(type);
        HttpManager.getInstance().dealHttp(TextCourseFragment.this, api, new OnNextListener<HttpResp<ArrayList<CourseAppControllerModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<CourseAppControllerModel>> httpResp) {
                // An ok response whose data is null or empty changes nothing, so the section stays
                // empty. Whatever isOk does not accept falls through to the code checks below.
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        switch (Integer.parseInt(type)) {
                            case 101:
                                oneList.clear();
                                oneList.addAll(httpResp.data);
                                oAdapter.notifyDataSetChanged();
                                break;
                            case 102:
                                twoList.clear();
                                twoList.addAll(httpResp.data);
                                tAdapter.notifyDataSetChanged();
                                break;
                            case 103:
                                threeList.clear();
                                threeList.addAll(httpResp.data);
                                thAdapter.notifyDataSetChanged();
                                break;
                            case 104:
                                fourList.clear();
                                fourList.addAll(httpResp.data);
                                fAdapter.notifyDataSetChanged();
                                break;
                            case 105:
                                fiveList.clear();
                                fiveList.addAll(httpResp.data);
                                fiAdapter.notifyDataSetChanged();
                                break;
                        }
                    }

                } else if (Constant.CODE == httpResp.code) {
                    // A response code equal to Constant.CODE passes its message to
                    // Constant.setLoginOut instead of a toast. Every other non-ok response just
                    // shows its message.
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else {
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                }
            }
        });
    }
}
