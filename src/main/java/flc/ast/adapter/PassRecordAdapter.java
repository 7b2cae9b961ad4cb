/*
 * Renders saved answer records as rows showing the day, the time spent, the score and a pass or
 * fail badge. The pass mark depends on the record name. Names starting with the subject_one_name
 * string need at least 90 correct answers and all others need 40. The result picks one of two
 * color sets.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

import flc.ast.databinding.ItemRvPassStyleBinding;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PassRecordAdapter extends BaseDBRVAdapter<AnswerQuesRecord, ItemRvPassStyleBinding> {
    public PassRecordAdapter() {
        super(R.layout.item_rv_pass_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPassStyleBinding> helper, AnswerQuesRecord item) {
        super.convert(helper, item);
        ItemRvPassStyleBinding dataBinding = helper.getDataBinding();
        String strDate = TimeUtils.millis2String(item.getCreateTime(), "MM月dd日");
        // Seconds are widened to long before scaling to milliseconds, so the multiplication cannot
        // overflow int. For example, 125 s becomes 125000 ms and reads 02分05秒.
        String strTime = TimeUtils.millis2String((long) item.getSpendTimeInSeconds() * 1000, "mm分ss秒");
        dataBinding.tvTime.setText(strDate + "   " + strTime);
        boolean isPass;
        String name = item.getName();
        // The match is a prefix test against the localized string resource, so the threshold
        // follows the string loaded for the current locale.
        if (name.startsWith(getContext().getString(R.string.subject_one_name))) {
            // For example, 89 correct answers fail here but would pass under the other threshold
            // of 40.
            isPass = item.getRightCount() >= 90;
        } else {
            isPass = item.getRightCount() >= 40;
        }
        if (isPass) {
            //是否通过
            dataBinding.tvScore.setTextColor(Color.parseColor("#FF007AFF"));  //分数字体颜色
            dataBinding.tvPass.setText(getContext().getString(R.string.pass_name));  //按钮文字
            dataBinding.tvPass.setBackgroundColor(Color.parseColor("#FFD4ECFF"));  //按钮背景
            dataBinding.tvPass.setTextColor(Color.parseColor("#FF007AFF"));  //按钮文字颜色
        } else {
            dataBinding.tvScore.setTextColor(Color.parseColor("#FFFC5035"));
            dataBinding.tvPass.setText(getContext().getString(R.string.no_pass_name));
            dataBinding.tvPass.setBackgroundColor(Color.parseColor("#FFFFD9D4"));
            dataBinding.tvPass.setTextColor(Color.parseColor("#FFFC5035"));
        }
        dataBinding.tvScore.setText(item.getRightCount() + "分");
    }
}
