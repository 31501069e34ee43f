package cn.quatabex.myboker.adapter;

/**
 * An image of a book comment.
 */
public abstract class BaseBean extends PictureItem {
}
