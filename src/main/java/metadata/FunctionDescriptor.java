/*
 * Marker interface that combines two parent interfaces and adds no members of its own.
 */
package metadata;

public interface FunctionDescriptor extends HjAudioActivityClickHandler, DescriptorBase {
}
