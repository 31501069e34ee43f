/*
 * Shows a single-choice dialog of reward types when its view is clicked, and reports the chosen
 * text to an optional listener. One RewardChoiceListener per instance remembers the last choice.
 * Reopening the dialog therefore preselects it, starting from index 1 before any choice is made.
 * Picking an entry stores the index, notifies the listener, shows a toast and closes the dialog.
 */
package cn.quatabex.myboker.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.util.ToastUtils;

public class RewardTypeClickListener implements View.OnClickListener{
    private  final String[] rewardTypes = //创建选择内容
            {"app受大众欢迎","app受大众欢迎1","app受大众欢迎2","app受大众欢迎3gfdsgfdgfdgfdgs","app受大众欢迎4",
                    "app受大众欢迎2dfdfdf","app受大众欢迎2gfdsgfdgfd","app受大众欢迎2","app受大众欢迎2","app受大众欢迎2"};
    private Context context;
    /**
     * Created once per click listener, so the selected index survives across dialogs; the initial
     * 1 preselects the second entry.
     */
    private RewardChoiceListener rewardChoice = new RewardChoiceListener(1);//创建侦听器对象
    public OnRewardSelectedListener listener;

    public RewardTypeClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built each click, seeded with the remembered index and this same choice
        // listener.
        AlertDialog ad1=new AlertDialog.Builder(context)
                .setTitle("选择打赏类型")//标题
                .setSingleChoiceItems(rewardTypes,rewardChoice.getSelectedIndex(),rewardChoice)//设置单选按钮
                .create();//创建AlertDialog
        ad1.getListView();
        ad1.show();//显示对话框
    }

    class RewardChoiceListener implements DialogInterface.OnClickListener {
        private int selectedIndex = 0;

        public RewardChoiceListener(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The index is stored before use so the array lookups below and the next dialog both
            // see the new choice.
            setSelectedIndex(which);
            if(listener != null){
                // The listener receives the entry's text, not its index.
                listener.onRewardSelected(rewardTypes[selectedIndex]);
            }
            ToastUtils.show(MybokerApplication.context, "您已经选择了： " +selectedIndex+":" +rewardTypes[selectedIndex]);
            dialog.dismiss();
        }
    }

    public void setListener(OnRewardSelectedListener listener) {
        this.listener = listener;
    }

    public  interface OnRewardSelectedListener{
        void onRewardSelected(String rewardCount);
    }
}
