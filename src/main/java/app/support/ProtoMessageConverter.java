/*
 * A MessageConverter subtype that adds no members or behaviour.
 */
package app.support;

public final class ProtoMessageConverter extends conversion.MessageConverter {
}
