package cn.quatabex.myboker.adapter;

/**
 * An image of a friend's shared reading.
 */
public abstract class AdapterItem extends PictureItem {
}
