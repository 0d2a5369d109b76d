/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.quadalin.merchantmaking.model;

public class UnLoginEvent {
}
