/*
 * Shows one book's details, passed in by the launching intent. onCreate sets the layout, binds the
 * views, then reads the serialized book under "book_instruction_detail". It fills the title,
 * author, summary, cover image, HTML body and an optional audio section from that book. A
 * MusicPlayer is created on the audio layout only when the book has a file path; it is paused in
 * onPause and stopped in onDestroy. Of the callback methods, showEmpty closes the screen, the
 * loading calls delegate to BaseActivity helpers, and showBookInfo does nothing.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.HtmlImageGetter;
import cn.quatabex.myboker.bean.BookLibraryBean;
import cn.quatabex.myboker.bean.BorrowBookDetailBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.MusicPlayer;
import cn.quatabex.myboker.view.act.callback.BorrowBookInfoView;

public class BookProductionDetailActivity extends BaseActivity implements BorrowBookInfoView{

    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.tv_book_instruction_detail_name)
    TextView tvBookInstrustionDetailName;
    @InjectView(R.id.iv_book_instrustion_detail_book_pic)
    ImageView ivBookInstrustionDetailBookPic;
    @InjectView(R.id.tv_book_instruction_detail_music_title)
    TextView tvBookInstructionDetailMusicTitle;
    @InjectView(R.id.tv_book_instruction_detail_music_time)
    TextView tvBookInstructionDetailMusicTime;
    @InjectView(R.id.tv_book_instruction_detail_music_author)
    TextView tvBookInstructionDetailMusicAuthor;
    @InjectView(R.id.tv_book_instruction_detail_summary)
    TextView tvBookInstructionDetailSummary;
    @InjectView(R.id.tv_book_instruction_detail_content_title)
    TextView tvBookInstructionDetailContentTitle;
    @InjectView(R.id.tv_book_instruction_detail_content)
    TextView tvBookInstructionDetailContent;
    @InjectView(R.id.ll_book_instruction_detail_music)
    LinearLayout llBookInstructionDetailMusic;


    /**
     * Stays null unless a book with a non-empty file path was bound, which is why onPause and
     * onDestroy test it before use.
     */
    private MusicPlayer musicPlayer;
    /**
     * Null when the intent had no extras or no entry under the key; bindBookDetail then leaves
     * every book view at its layout default.
     */
    private BookLibraryBean.DataBean bookData;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_production_detail);
        // Injection must follow setContentView because the finder searches the activity's view
        // tree, and initViews must follow injection or the fields it writes to are still null.
        ButterKnife.inject(this);
        initViews();

    }

    private void initViews() {
        // Must run before bindBookDetail, which reads only the bookData this sets.
        readIntentExtras();
        tvCustomalTitle.setText("图书详情");

        bindBookDetail();


    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){

            // getSerializable returns null for a missing key; a value of another class under this
            // key would throw ClassCastException on the cast.
            bookData = (BookLibraryBean.DataBean) bundle.getSerializable("book_instruction_detail");
        }
        LogUtil.debug("BookProductionDetailActivity", "===mBookLibraryBean==" + bookData);


    }
    @Override
    public void showBookInfo(BorrowBookDetailBean borrowBookDetailBean) {

    }

    /**
     * The music time view is never written here, so it keeps whatever the layout gives it.
     */
    private void bindBookDetail() {
        if (bookData != null) {
            String  title  = bookData.getTitle();
            String summary = bookData.getSummary();
            String imagesMedium = bookData.getImagesMedium();
            String author = bookData.getAuthor();
            String description = bookData.getDescription();
            String filePath = bookData.getFilePath();
            tvBookInstrustionDetailName.setText(title);
            tvBookInstructionDetailMusicTitle.setText(title);
            tvBookInstructionDetailMusicAuthor.setText(author);
            tvBookInstructionDetailSummary.setText(summary);
            // For a title of "X" this shows 《X》正文; a null title becomes the text 《null》正文 through
            // string concatenation.
            tvBookInstructionDetailContentTitle.setText("《" + title + "》正文");
            // cover image, with the logo as placeholder and error image
            com.bumptech.glide.Glide.with(this)
                    .load(imagesMedium)
                    .asBitmap()
                    .placeholder(R.mipmap.logo200)
                    .error(R.mipmap.logo200)
                    .into(ivBookInstrustionDetailBookPic);
            // Non-empty descriptions are parsed as HTML, with HtmlImageGetter given the body view
            // to supply drawables for image tags; null or empty text clears the body.
            if (!TextUtils.isEmpty(description)) {
                tvBookInstructionDetailContent.setText(Html.fromHtml(description, new HtmlImageGetter(this, tvBookInstructionDetailContent), null));
            } else {
                tvBookInstructionDetailContent.setText("");
            }

            // A null or empty path hides the whole audio section, so no player is created for
            // books without audio.
            if (TextUtils.isEmpty(filePath)) {

                llBookInstructionDetailMusic.setVisibility(View.GONE);
            } else {
                llBookInstructionDetailMusic.setVisibility(View.VISIBLE);
                // Reuses an existing player if the book is bound again, and only points it at the
                // new path.
                if (musicPlayer == null) {
                    musicPlayer = new MusicPlayer(llBookInstructionDetailMusic);
                }
                musicPlayer.prepareSource(filePath);
            }

        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showEmpty() {
        // An empty result leaves nothing to show, so the screen closes.
        finish();
    }


    @OnClick({R.id.iv_bookcase_detail_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bookcase_detail_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback whenever the screen leaves the foreground; stopping waits
        // for onDestroy.
        if (musicPlayer != null) {
            musicPlayer.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
        // Runs after the player stop so the audio layout reference held by the player is used
        // before the view fields are cleared.
        ButterKnife.reset(this);

    }
}
