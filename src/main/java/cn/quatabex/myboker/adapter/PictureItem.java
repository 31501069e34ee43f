package cn.quatabex.myboker.adapter;

import java.io.Serializable;

/**
 * An image of a list that the large-image pager shows. Serializable, since the image lists travel
 * in a Bundle.
 */
public abstract class PictureItem implements Serializable {
}
