/*
 * Severity passed to CytavexActivity.showAlertWithMessage along with an AlertType.
 */
package com.cytavex.android.obiletpartnerapp.presentation.constant;

public enum MessageType {
    WARNING,
    ERROR,
    INFO
}
