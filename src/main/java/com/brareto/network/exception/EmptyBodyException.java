/*
 * Business exception with no fields; its type alone identifies the failure.
 */
package com.brareto.network.exception;

public class EmptyBodyException extends BusinessException {
}
