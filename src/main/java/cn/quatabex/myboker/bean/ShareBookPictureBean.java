/*
 * Pairs one book photo with the library code it belongs to, as a ListItem so it can sit in a list
 * of such items.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ListItem;

/**
 * One shared-book photo with the library code it goes to.
 */
public class ShareBookPictureBean implements ListItem {

    /**
     * Both values are plain strings, stored and returned unchanged.
     */
    private String LibraryId;
    private String BookPicture;

    public String getLibraryId() {
        return LibraryId;
    }

    public void setLibraryId(String LibraryId) {
        this.LibraryId = LibraryId;
    }

    public String getBookPicture() {
        return BookPicture;
    }

    public void setBookPicture(String BookPicture) {
        this.BookPicture = BookPicture;
    }
}
