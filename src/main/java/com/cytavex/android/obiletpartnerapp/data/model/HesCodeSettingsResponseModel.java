/*
 * Five boolean flags from the server; each stays false unless the response sets it.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class HesCodeSettingsResponseModel {
    public boolean heskontroluzorunlu;
    public boolean hesyabanciyadazorunlu;
    public boolean heskontrolusatrezde;
    public boolean heskontrolurezdedezorunlu;
    public boolean heskontroluapidedezorunlu;
}
