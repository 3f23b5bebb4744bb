/*
 * Wraps an ArrayList of GetPatientSettingsItem entries and filters each Object argument by type
 * before any lookup or removal. A non-matching type or null makes contains and remove return false
 * and makes indexOf and lastIndexOf return -1. Matching items go to the typed overload, which
 * defers to ArrayList.
 */
package com.cyvimex.avalon.core.models.menu.patientModel;

import java.util.ArrayList;

public final class GetPatientSettings extends ArrayList<GetPatientSettingsItem> {
   public boolean contains(GetPatientSettingsItem element) {
      return super.contains(element);
   }

   @Override
   public final boolean contains(Object element) {
      return element instanceof GetPatientSettingsItem ? this.contains((GetPatientSettingsItem)element) : false;
   }

   public int indexOf(GetPatientSettingsItem element) {
      return super.indexOf(element);
   }

   @Override
   public final int indexOf(Object element) {
      return element instanceof GetPatientSettingsItem ? this.indexOf((GetPatientSettingsItem)element) : -1;
   }

   public int lastIndexOf(GetPatientSettingsItem element) {
      return super.lastIndexOf(element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      return element instanceof GetPatientSettingsItem ? this.lastIndexOf((GetPatientSettingsItem)element) : -1;
   }

   public GetPatientSettingsItem removeAt(int index) {
      return super.remove(index);
   }

   @Override
   public final GetPatientSettingsItem remove(int index) {
      return this.removeAt(index);
   }

   public boolean remove(GetPatientSettingsItem element) {
      return super.remove(element);
   }

   @Override
   public final boolean remove(Object element) {
      // Only a GetPatientSettingsItem can be removed by value; remove(null) returns false without
      // scanning.
      return element instanceof GetPatientSettingsItem ? this.remove((GetPatientSettingsItem)element) : false;
   }

   public int getSize() {
      // Reads the count through super.size, because size() itself forwards here and would
      // otherwise loop.
      return super.size();
   }

   @Override
   public final int size() {
      return getSize();
   }
}
