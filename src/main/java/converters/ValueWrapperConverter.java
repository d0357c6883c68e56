/*
 * One class with no fields that has four separate roles: a column adapter between WrappedValue and
 * its stored string, a neighbor function that lists a class descriptor's supertypes, a JSON parser
 * that gives a rounded scaled number, and a provider of a default InfoSnapshot. The three static
 * instances are distinct objects that behave the same.
 */
package converters;

import android.content.Context;

import adapters.ColumnAdapter;

import collections.CollectionExtensions;
import collections.SequenceIterable;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;

import graph.Neighbors;

import info.InfoSnapshot;

import java.io.Serializable;
import java.util.Collection;

import json.JsonException;
import json.JsonReader;

import parser.JsonUtils;
import parser.ValueParser;

import providers.InfoProvider;

import reflection.ReflectionSupport;
import reflection.SupertypeClassMapper;

import sequences.MappedSequence;
import sequences.SequenceExtensions;

import values.WrappedValue;

public final class ValueWrapperConverter implements ColumnAdapter, InfoProvider, ValueParser, Neighbors {
   public static final ValueWrapperConverter instance = new ValueWrapperConverter();
   public static final ValueWrapperConverter alternateInstance = new ValueWrapperConverter();
   public static final ValueWrapperConverter thirdInstance = new ValueWrapperConverter();

   @Override
   public Object encode(Object value) {
      WrappedValue wrapped = (WrappedValue) value;
      return wrapped.value;
   }

   @Override
   public Iterable getNeighbors(Object node) {
      // node must be a ClassDescriptor, or the cast throws ClassCastException.
      ClassifierDescriptor descriptor = (ClassDescriptor) node;
      int initMarker = ReflectionSupport.initMarker;
      // The supertypes are taken from the descriptor's type constructor, mapped through
      // SupertypeClassMapper and wrapped so they can be returned as an Iterable.
      Collection supertypes = descriptor.getTypeConstructor().getSupertypes();
      MappedSequence mapped = SequenceExtensions.map(CollectionExtensions.asSequence((Iterable) supertypes), SupertypeClassMapper.INSTANCE);
      return new SequenceIterable(2, mapped);
   }

   @Override
   public Object parse(JsonReader reader, float scale) throws JsonException {
      // Example: a value of 2.5 with scale 2 gives 5.0, and 1.25 with scale 2 gives 2.5, which
      // Math.round rounds up to 3.
      return Math.round(JsonUtils.valueFromObject(reader) * scale);
   }

   @Override
   public Object decode(Serializable databaseValue) {
      String text = (String) databaseValue;
      return new WrappedValue(text);
   }

   @Override
   public void init(Context context) {
   }

   @Override
   public InfoSnapshot createDefault() {
      // Each call builds a new snapshot, so callers do not share one.
      return new InfoSnapshot(0, null, null, null, null, null, null, 127);
   }
}
