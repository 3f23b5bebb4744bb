/*
 * Holds a page number and a page size as strings under the JSON keys PageNumber and PageSize.
 * Nothing here converts or range-checks them.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Pager {

 @SerializedName("PageNumber")
 private String pageNumber;
 @SerializedName("PageSize")
 private String pageSize;

 public Pager() {
  // Mask 3 nulls both values, leaving an empty pager.
  this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
 }

 public Pager(String pageNumber, String pageSize) {
  this.pageNumber = pageNumber;
  this.pageSize = pageSize;
 }

 // Each bit set in mask replaces the matching argument with null.
 public Pager(String pageNumber, String pageSize, int mask, DefaultConstructorMarker marker) {
  // Mask 1 drops the page number and keeps the size; mask 2 does the reverse.
  this((mask & 1) != 0 ? null : pageNumber, (mask & 2) != 0 ? null : pageSize);
 }

 public final String getPageNumber() {
  return this.pageNumber;
 }

 public final String getPageSize() {
  return this.pageSize;
 }

 public final void setPageNumber(String pageNumber) {
  this.pageNumber = pageNumber;
 }

 public final void setPageSize(String pageSize) {
  this.pageSize = pageSize;
 }
}
