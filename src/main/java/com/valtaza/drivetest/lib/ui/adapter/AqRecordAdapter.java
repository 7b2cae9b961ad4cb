/*
 * Lists saved test records, one row each. A row shows the creation date, the time spent, the count
 * of right answers as the score, and pass or no pass.
 */
package com.valtaza.drivetest.lib.ui.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

public class AqRecordAdapter extends StkProviderMultiAdapter<AnswerQuesRecord> {
    public AqRecordAdapter() {
        super(1);
        addItemProvider(new RecordProvider());
    }

    public class RecordProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dt_test_rec;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            AnswerQuesRecord item = (AnswerQuesRecord) o;
            // getCreateTime is treated as epoch milliseconds and formatted as year/month/day.
            helper.setText(R.id.tvDate, TimeUtils.millis2String(item.getCreateTime(), "yyyy/MM/dd"));
            // Seconds are turned into milliseconds, with the long literal keeping the product from
            // int overflow; for example, 205 seconds becomes 205000 ms. Any colon in the formatted
            // time is then replaced by ’.
            helper.setText(R.id.tvSpendTime, TimeUtil.getMmss(item.getSpendTimeInSeconds() * 1000L).replace(":", "’"));
            helper.setText(R.id.tvScore, "" + item.getRightCount());
            // A record passes when it has 90 or more right answers: 89 gives no pass, and 90 gives
            // pass.
            helper.setText(R.id.tvRet, ResUtil.getStr(item.getRightCount() >= 90 ? R.string.dt_pass : R.string.dt_no_pass));
        }
    }
}
