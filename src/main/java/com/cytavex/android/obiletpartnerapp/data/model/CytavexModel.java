package com.cytavex.android.obiletpartnerapp.data.model;

/**
 * Empty base of the app's models.
 */
public class CytavexModel {
}
