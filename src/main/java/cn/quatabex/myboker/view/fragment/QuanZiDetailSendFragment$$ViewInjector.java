/*
 * Binds the send screen's views onto a QuanZiDetailSendFragment. inject looks up each required
 * view by id in the source and casts it into the matching target field. It also puts click
 * listeners, each built around the target, on the book image, the book text and the send button.
 * reset later drops the five field references.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;
import cn.quatabex.myboker.widget.MyGridView;

public class QuanZiDetailSendFragment$$ViewInjector implements ButterKnife.Injector<QuanZiDetailSendFragment>
{
    /**
     * A missing id makes findRequiredView fail, with the quoted field description in its message.
     * A cast fails if the layout holds a different widget type under that id.
     */
    public void inject(ButterKnife.Finder finder, final QuanZiDetailSendFragment target, Object source)
    {
        target.mgvQuanziSendPicture = (MyGridView) finder.findRequiredView(source, R.id.mgv_quanzi_send_picture, "field \'mgvQuanziSendPicture\'");
        View iv_add_book_picture = finder.findRequiredView(source, R.id.iv_add_book_picture, "field \'ivAddBookPicture\' and method \'onClick\'");
        target.ivAddBookPicture = (ImageView) iv_add_book_picture;
        iv_add_book_picture.setOnClickListener(new ImageViewClickListener(target));
        View tv_select_add_book = finder.findRequiredView(source, R.id.tv_select_add_book, "field \'tvSelectAddBook\' and method \'onClick\'");
        target.tvSelectAddBook = (TextView) tv_select_add_book;
        tv_select_add_book.setOnClickListener(new AddBookClickListener(target));
        target.etQuanziSendCommend = (ContainsEmojiEditText) finder.findRequiredView(source, R.id.cet_quanzi_send_commend, "field \'etQuanziSendCommend\'");
        View bt_quanzi_send_commend = finder.findRequiredView(source, R.id.bt_quanzi_send_commend, "field \'btQuanziSendCommend\' and method \'onClick\'");
        target.btQuanziSendCommend = (Button) bt_quanzi_send_commend;
        bt_quanzi_send_commend.setOnClickListener(new SendClickListener(target));
    }

    /**
     * Only the fields are nulled; the click listeners set by inject stay attached to the views
     * themselves.
     */
    public void reset(QuanZiDetailSendFragment target)
    {
        target.mgvQuanziSendPicture = null;
        target.ivAddBookPicture = null;
        target.tvSelectAddBook = null;
        target.etQuanziSendCommend = null;
        target.btQuanziSendCommend = null;
    }
}
