/*
 * Pairs a list of businesses with header text for one widget; instances come only from create,
 * which stores both as given.
 */
package com.melvevio.localeconomies.app.common.appmodel;

import java.util.List;

public class GenericWidget {
    private List<Business> mBusinesses;
    private String mHeaderText;

    /**
     * Private so that create is the only way to build an instance.
     */
    private GenericWidget(){
    }

    public static GenericWidget create(List<Business> businesses, String headerText){
        GenericWidget genericWidget = new GenericWidget();
        genericWidget.mBusinesses = businesses;
        genericWidget.mHeaderText = headerText;
        return genericWidget;
    }

    public List<Business> getBusinesses() {
        return mBusinesses;
    }

    public String getHeaderText() {
        return mHeaderText;
    }

}
