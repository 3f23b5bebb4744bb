/*
 * Status of a load, held as one of three constants.
 */
package com.cyvimex.avalon.core.api;

public enum State {
  DONE, LOADING, ERROR
}
