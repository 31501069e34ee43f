/*
 * Shows deposit progress for a device on a round progress bar scaled from 0 to 1000, driven by a
 * presenter that reports how many books are still outstanding. Extras supply the expected list,
 * whose size becomes totalCount, and the device number; loadStorageData hands both to
 * StorageBookPresenter. The callbacks showLoading, showAmountBooks and showRetry turn each report
 * into progress and queue messages 1 and 2 on a ProgressBarHandler, either immediately or five
 * seconds later. A timeout, a count above the total, reaching zero outstanding, or showEmpty ends
 * the screen, and every handler use checks for null.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.StopRepeadRefreshEventBus;
import cn.quatabex.myboker.bean.UpdataAmountBooksBean;
import cn.quatabex.myboker.presenter.StorageBookPresenter;
import cn.quatabex.myboker.presenter.contract.StorageProgressContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.AmountBooksView;
import cn.quatabex.myboker.widget.RoundProgressBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

    /**
     * 进度条
     */
    public class ProgressBarActivity extends BaseActivity implements AmountBooksView {

        /**
         * Created with the activity; onDestroy clears its queue and nulls it.
         */
        Handler handler = new ProgressBarHandler(this);
        StorageProgressContract presenter;
        @InjectView(R.id.roundProgressBar2)
        RoundProgressBar roundProgressBar2;
        /**
         * Current position on the 0 to 1000 scale; stays 0 until showAmountBooks sees a change in
         * outstanding books.
         */
        int progress;
        /**
         * Reset to 0 whenever the outstanding count changes.
         */
        int pollCount = 0;
        /**
         * Progress per deposited book, 1000 / totalCount with integer division: for 3 books it is
         * 333, so two deposits show 666 and the last one jumps straight to 1000.
         */
        int averageValue;//平均值
        private List<Long> storageCounts;
        private String deviceNo;
        private int totalCount;
        /**
         * Books deposited as of the last report, that is totalCount minus the outstanding
         * quantity; starts at 0.
         */
        private int lastStorageCount;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_progerss_bar);
            ButterKnife.inject(this);
            this.loadStorageData();
        }

        private void loadStorageData() {

            // Extras must be read first because the request needs deviceNo and storageCounts.
            readIntentExtras();
            if (presenter == null) {
                presenter = new StorageBookPresenter(this);
            }
            presenter.requestAmountBooks(deviceNo, storageCounts);

        }

        /**
         * 读取所有的Intent传过来的数据
         */
        private void readIntentExtras() {
            Bundle mStorage = this.getIntent().getExtras();
            if (mStorage != null) {
                storageCounts = (List<Long>) mStorage.getSerializable("storage_count");
                deviceNo = mStorage.getString("result_string");
                // The expected book count is the number of entries in the passed list, not their
                // values.
                totalCount = storageCounts.size();
                LogUtil.debug("ProgressBarActivity", "====mStorageBundleInt==" + storageCounts.size() + "====mDeveiceNo===" + deviceNo);

            }
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Dropping pending messages and nulling the field keeps a delayed message from
            // arriving after the activity is gone.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

            ButterKnife.reset(this);

        }

        @Override
        public void showLoading() {

            roundProgressBar2.setVisibility(View.VISIBLE);
            roundProgressBar2.setMax(1000);

            // With no expected books, averageValue keeps its previous value (0 at first) instead
            // of dividing by zero.
            if (totalCount != 0) {
                averageValue = 1000 / (totalCount);
            }
            roundProgressBar2.setProgress(progress);

            if (handler != null) {
                handler.sendEmptyMessage(1);
            }

            LogUtil.debug("progerssCount", "==mAverageValue=============" + averageValue);
        }

        @Override
        public void openLoadingDialog() {
            showLoading("");
        }

        @Override
        public void showEmpty() {
            finish();
        }

        @Override
        public void closeLoadingDialog() {
            hideLoading2();
        }


        /**
         * 书进了多少本
         *
         * @param amountBookBooks
         */
        @Override
        public void showAmountBooks(UpdataAmountBooksBean.DataBean amountBookBooks) {

            if (amountBookBooks != null) {

                // A non-positive time with books still outstanding means the deposit window
                // expired; the stop event is posted before finishing.
                if (amountBookBooks.getTime() <= 0 && amountBookBooks.getQuantity() > 0) {
                    ToastUtils.show(this, "您的存书已经超时，请重新扫码存书");
                    EventBus.getDefault().post(new StopRepeadRefreshEventBus());
                    finish();
                } else {
                    int storageBooksCount = amountBookBooks.getQuantity();
                    // More books outstanding than expected cannot be mapped onto the bar, so the
                    // screen closes.
                    if (storageBooksCount > totalCount) {
                        ToastUtils.show(this, "存书数量不正确");
                        finish();
                        return;
                    }
                    // The deposited count is the same as in the previous report, so there is
                    // nothing to redraw; message 2 is queued again in five seconds. The first
                    // report with all 3 of 3 books outstanding lands here, since 0 equals the
                    // initial lastStorageCount.
                    if (lastStorageCount == totalCount - storageBooksCount) {
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(2, 5000L);
                        }
                    } else {
                        lastStorageCount = totalCount - storageBooksCount;

                        LogUtil.debug("progerssCount", "====storageBookListCount======" + storageBooksCount);
                        LogUtil.debug("progerssCount", "====progerssCount======" + lastStorageCount);
                        // While books are still outstanding, scale by averageValue; otherwise the
                        // quantity reached 0 and the bar is forced to 1000.
                        if (lastStorageCount < totalCount) {

                            progress = averageValue * lastStorageCount;
                            LogUtil.debug("progerssCount", "======progerssIng=============" + progress);
                            pollCount = 0;

                            if (handler != null) {
                                LogUtil.debug("progerssCount", "======progerssIng=============" + progress);
                                // Removing any queued message 1 first keeps only one pending
                                // before a fresh one is sent.
                                handler.removeMessages(1);
                                handler.sendEmptyMessage(1);
                            }
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(2, 5000L);
                            }

                        } else {
                            // Set directly rather than from averageValue, because 3 × 333 would
                            // stop at 999.
                            progress = 1000;
                            roundProgressBar2.setProgress(progress);

                            EventBus.getDefault().post(new StopRepeadRefreshEventBus());
                            ToastUtils.show(this, "存书完成");
                            finish();


                        }

                    }
                }
            } else {
                // A null report only shows a toast; no message is queued on this path.
                ToastUtils.show(this, "存书为空");
            }


        }

        /**
         * A failed report queues message 2 five seconds later, the same as an unchanged count.
         */
        @Override
        public void showRetry() {

            if (handler != null) {
                handler.sendEmptyMessageDelayed(2, 5000L);
            }

        }

    }
