/*
 * Gives a list of PrescriptionListResultsItem objects whose Object-typed lookups and removals
 * check the argument's type first. An argument of another type, or null, yields false or -1
 * without touching the list. The typed overloads, removeAt and getSize reach ArrayList through
 * super, which keeps the overrides from calling back into themselves.
 */
package com.cyvimex.avalon.core.models.medication;

import java.util.ArrayList;

public final class PrescriptionListResults extends ArrayList<PrescriptionListResultsItem> {
   public boolean contains(PrescriptionListResultsItem element) {
      return super.contains(element);
   }

   @Override
   public final boolean contains(Object element) {
      // Because null fails instanceof, contains(null) is false even if a null element was added.
      return element instanceof PrescriptionListResultsItem ? this.contains((PrescriptionListResultsItem)element) : false;
   }

   public int indexOf(PrescriptionListResultsItem element) {
      return super.indexOf(element);
   }

   @Override
   public final int indexOf(Object element) {
      return element instanceof PrescriptionListResultsItem ? this.indexOf((PrescriptionListResultsItem)element) : -1;
   }

   public int lastIndexOf(PrescriptionListResultsItem element) {
      return super.lastIndexOf(element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      return element instanceof PrescriptionListResultsItem ? this.lastIndexOf((PrescriptionListResultsItem)element) : -1;
   }

   public PrescriptionListResultsItem removeAt(int index) {
      // super.remove is needed here, since remove(int) delegates to this method and calling it
      // would recurse.
      return super.remove(index);
   }

   @Override
   public final PrescriptionListResultsItem remove(int index) {
      return this.removeAt(index);
   }

   public boolean remove(PrescriptionListResultsItem element) {
      return super.remove(element);
   }

   @Override
   public final boolean remove(Object element) {
      return element instanceof PrescriptionListResultsItem ? this.remove((PrescriptionListResultsItem)element) : false;
   }

   public int getSize() {
      return super.size();
   }

   @Override
   public final int size() {
      return getSize();
   }
}
