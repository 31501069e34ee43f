/*
 * Binds the book detail screen's views into BookProductionDetailActivity's fields and clears them
 * again. inject looks up each of the eleven views by resource id in the source and casts it to the
 * field's widget type. It also gives the back image a click listener built around the target.
 * reset nulls the same eleven fields. The activity calls inject through ButterKnife.inject after
 * setContentView, and reset through ButterKnife.reset in onDestroy.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class BookProductionDetailActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.BookProductionDetailActivity> {
    /**
     * findRequiredView fails when an id is absent from the source, and the description string
     * names the binding that needed it, so a layout missing any of these ids stops inject at that
     * view.
     */
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.BookProductionDetailActivity target, Object source) {
        View view;
        // The description names both the field and the method because this one view serves as a
        // field and also as the source of onClick.
        view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field \'ivBookcaseDetailBack\' and method \'onClick\'");
        target.ivBookcaseDetailBack = (ImageView) view;
        // The listener receives the target itself, so the click reaches the same activity instance
        // whose fields are being filled here.
        view.setOnClickListener(new BookProductionDetailClickListener(target));
        // Each cast must match the widget in the layout; a different view class under one of these
        // ids throws ClassCastException here rather than later in bindBookDetail.
        target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field \'tvCustomalTitle\'");
        target.tvBookInstrustionDetailName = (TextView) finder.findRequiredView(source, R.id.tv_book_instruction_detail_name, "field \'tvBookInstrustionDetailName\'");
        target.ivBookInstrustionDetailBookPic = (ImageView) finder.findRequiredView(source, R.id.iv_book_instrustion_detail_book_pic, "field \'ivBookInstrustionDetailBookPic\'");
        target.tvBookInstructionDetailMusicTitle = (TextView) finder.findRequiredView(source, R.id.tv_book_instruction_detail_music_title, "field \'tvBookInstructionDetailMusicTitle\'");
        target.tvBookInstructionDetailMusicTime = (TextView) finder.findRequiredView(source, R.id.tv_book_instruction_detail_music_time, "field \'tvBookInstructionDetailMusicTime\'");
        target.tvBookInstructionDetailMusicAuthor = (TextView) finder.findRequiredView(source, R.id.tv_book_instruction_detail_music_author, "field \'tvBookInstructionDetailMusicAuthor\'");
        target.tvBookInstructionDetailSummary = (TextView) finder.findRequiredView(source, R.id.tv_book_instruction_detail_summary, "field \'tvBookInstructionDetailSummary\'");
        target.tvBookInstructionDetailContentTitle = (TextView) finder.findRequiredView(source, R.id.tv_book_instruction_detail_content_title, "field \'tvBookInstructionDetailContentTitle\'");
        target.tvBookInstructionDetailContent = (TextView) finder.findRequiredView(source, R.id.tv_book_instruction_detail_content, "field \'tvBookInstructionDetailContent\'");
        target.llBookInstructionDetailMusic = (LinearLayout) finder.findRequiredView(source, R.id.ll_book_instruction_detail_music, "field \'llBookInstructionDetailMusic\'");
    }

    /**
     * Dropping every view reference lets the destroyed activity's views be released; the listener
     * set on the back image in inject is left on that view.
     */
    public void reset(cn.quatabex.myboker.view.act.BookProductionDetailActivity target) {
        target.ivBookcaseDetailBack = null;
        target.tvCustomalTitle = null;
        target.tvBookInstrustionDetailName = null;
        target.ivBookInstrustionDetailBookPic = null;
        target.tvBookInstructionDetailMusicTitle = null;
        target.tvBookInstructionDetailMusicTime = null;
        target.tvBookInstructionDetailMusicAuthor = null;
        target.tvBookInstructionDetailSummary = null;
        target.tvBookInstructionDetailContentTitle = null;
        target.tvBookInstructionDetailContent = null;
        target.llBookInstructionDetailMusic = null;
    }
}
