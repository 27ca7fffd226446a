/*
 * Gson fills stations from the reply's data; it is null when the list is absent.
 */
package com.cytavex.android.obiletpartnerapp.data.model.parameters;

import com.cytavex.android.obiletpartnerapp.data.model.BusStation;

import java.util.List;

/**
 * Reply of parameters.list.
 */
public class ParameterResponse {
    public List<BusStation> stations;
}
