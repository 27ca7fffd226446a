/*
 * Station of parameters.list; Serializable so it fits in Intent extras and Bundles.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import java.io.Serializable;

public class BusStation implements Serializable {
    public String id;
    public String name;
    public String updated;
}
