/*
 * Drives a timed progress animation and a state poll for ProgressBarActivity, reading and updating
 * the activity's fields directly. Message 1 advances the bar and reposts itself each second until
 * a limit is hit; message 2 asks the presenter for the current state.
 */
package cn.quatabex.myboker.view.act;

import android.os.Handler;
import android.os.Message;

import cn.quatabex.myboker.util.LogUtil;

/**
 * 进度计数器
 */

class ProgressBarHandler extends Handler {

    final ProgressBarActivity activity;

    ProgressBarHandler(ProgressBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.pollCount++;
                // With averageValue 600 and pollCount 10 this is 600 / 120 * 10 = 50.0; with
                // progress 200 the bar shows 250. The cast truncates, so small steps may add 0.
                double currentProgressDouble = activity.averageValue / 120.0 * activity.pollCount;
                int currentProgress = activity.progress + (int) currentProgressDouble;
                LogUtil.debug("progerssCount", "==mAverageValue==" + currentProgressDouble);
                LogUtil.debug("progerssCount", "==currentProgress==" + currentProgress);
                LogUtil.debug("progerssCount", "==count==" + activity.pollCount);
                activity.roundProgressBar2.setProgress(currentProgress);
                // Reposting stops after 120 ticks (about 120 s), at 990 or more, or once handler
                // is null.
                if ((activity.pollCount < 120) && (currentProgress < 990) && (activity.handler != null))
                    activity.handler.sendEmptyMessageDelayed(1, 1000);   //发送此消息到队列中
                break;
            case 2:
                if (activity.presenter != null)
                    activity.presenter.requestState();
                break;
        }
    }
}
