// Stand-in for Taobao Phenix's Phenix (image loader; not served): nothing is fetched here.
package com.taobao.phenix.intf;

public class Phenix {
    private static final Phenix INSTANCE = new Phenix();

    public static Phenix instance() {
        return INSTANCE;
    }

    public PhenixCreator load(String url) {
        return new PhenixCreator();
    }
}
