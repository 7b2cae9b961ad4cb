/*
 * Shows one of three knowledge pages, each a title and an image, chosen by the integer "type"
 * extra that start() puts into the launching intent. The page is set once in initView, and back
 * leaves through onBackPressed.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityKnowledgeBinding;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class KnowledgeActivity extends BaseAc<ActivityKnowledgeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_knowledge;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        getStartEvent5(mDataBinding.rlEv5Container);

        // A missing extra gives 0, the first page.
        int type = getIntent().getIntExtra("type", 0);
        showContent(type);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    private void showContent(int type) {
        String[] introStrs = getResources().getStringArray(R.array.intro_arr);
        // Values 0 to 2 map to the first three intro_arr titles and images k_1 to k_3. Any other
        // value matches no case, so the title and image stay as the layout defines them.
        switch (type) {
            case 0:
                mDataBinding.tvTitle.setText(introStrs[0]);
                mDataBinding.ivContent.setImageResource(R.drawable.k_1);
                break;
            case 1:
                mDataBinding.tvTitle.setText(introStrs[1]);
                mDataBinding.ivContent.setImageResource(R.drawable.k_2);
                break;
            case 2:
                mDataBinding.tvTitle.setText(introStrs[2]);
                mDataBinding.ivContent.setImageResource(R.drawable.k_3);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks that come too soon after the previous one are dropped.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Pass 0, 1 or 2 to choose the page.
     */
    public static void start(Context context, int type) {
        Intent intent = IntentUtil.getIntent(context, KnowledgeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
