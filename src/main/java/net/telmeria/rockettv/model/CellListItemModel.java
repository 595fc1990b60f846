/*
 * Contract for an item shown in a list cell: a localized title, plain subtitle text and image
 * data.
 */
package net.telmeria.rockettv.model;

public interface CellListItemModel {
    LocalizedString getTitle();
    String getSubTitle();
    ImageData getImageData();
}
