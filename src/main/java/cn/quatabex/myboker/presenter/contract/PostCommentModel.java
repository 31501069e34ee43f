package cn.quatabex.myboker.presenter.contract;

import java.util.LinkedList;

/**
 * 发表动态: sends a post (text, picked pictures, the book read) and lists the books I have read.
 */
public interface PostCommentModel {
    /**
     * pictures are file paths; null entries (the grid's add tile) are skipped.
     */
    void publishShare(long isbnId, String content, LinkedList<String> pictures);

    /**
     * A null or empty key lists all of them.
     */
    void searchBorrowedBooks(String searchKey);
}
