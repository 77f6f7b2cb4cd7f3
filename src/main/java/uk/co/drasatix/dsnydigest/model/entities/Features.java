/*
 * JSON-mapped holder of two nested objects, a RelatedItems and a ProductQuickView. Gson fills them
 * from the matching keys. Either one stays null when its key is absent.
 */
package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

public class Features {

    @Expose
    private RelatedItems relatedItems;
    @Expose
    private ProductQuickView productQuickView;

    /**
     *
     * @return
     *     The relatedItems
     */
    public RelatedItems getRelatedItems() {
        // May return null if the input had no relatedItems object.
        return relatedItems;
    }

    /**
     *
     * @param relatedItems
     *     The relatedItems
     */
    public void setRelatedItems(RelatedItems relatedItems) {
        this.relatedItems = relatedItems;
    }

    /**
     *
     * @return
     *     The productQuickView
     */
    public ProductQuickView getProductQuickView() {
        // May return null if the input had no productQuickView object.
        return productQuickView;
    }

    /**
     *
     * @param productQuickView
     *     The productQuickView
     */
    public void setProductQuickView(ProductQuickView productQuickView) {
        this.productQuickView = productQuickView;
    }

}
