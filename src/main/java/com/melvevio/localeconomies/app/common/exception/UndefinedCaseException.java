/*
 * IllegalArgumentException whose message begins "Undefined case for", then either an enum constant
 * name with its class's simple name, or free text.
 */
package com.melvevio.localeconomies.app.common.exception;

public class UndefinedCaseException extends IllegalArgumentException {
    public UndefinedCaseException(String enumName, Class enumClass) {
        super("Undefined case for " + enumName + " enum constant (" + enumClass.getSimpleName() + ").");
    }

    public UndefinedCaseException(String errorMsg) {
        super("Undefined case for " + errorMsg);
    }
}
