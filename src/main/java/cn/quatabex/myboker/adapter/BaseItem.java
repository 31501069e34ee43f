package cn.quatabex.myboker.adapter;

/**
 * An image of a circle post.
 */
public abstract class BaseItem extends PictureItem {
}
