// Stand-in for com.google.ads.interactivemedia.v3.api.AdsRenderingSettings (IMA SDK, not served):
// how ads are to be rendered (accepted MIME types, UI elements).
package com.google.ads.interactivemedia.v3.api;

import java.util.List;
import java.util.Set;

public interface AdsRenderingSettings {
    List<String> getMimeTypes();

    void setMimeTypes(List<String> mimeTypes);

    Set<UiElement> getUiElements();

    void setUiElements(Set<UiElement> uiElements);
}
