package com.github.evnezo.functionalutils.utils;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Building interface to help simplifying complex objects creation
 *
 * @param <ToBuild> the type of the objects to build
 */
public abstract class Builder<ToBuild, RealBuilder extends Builder<ToBuild, RealBuilder>> {

    final ArrayList<Consumer<RealBuilder>> buildSequence = new ArrayList<>();
    private final Supplier<RealBuilder> newReference;

    /**
     * Protected constructor
     *
     * @param newReference The supplier for a new instance of the builder
     */
    protected Builder(Supplier<RealBuilder> newReference) {
        this.newReference = newReference;
    }

    private RealBuilder copy() {
        // The supplier must return a new instance with an empty sequence, or steps get duplicated
        // or shared.
        final RealBuilder copy = newReference.get();
        copy.buildSequence.addAll(buildSequence);
        return copy;
    }

    /**
     * Callback used to build the target data structure
     *
     * @return the new data structure with all the information passed to this builder
     */
    protected abstract ToBuild makeValue();

    /**
     * Add a transformation to the building sequence
     *
     * @param consumer a function that modifies this builder encoding the transformation
     * @return a new builder with the transformation added to this builder
     */
    public RealBuilder with(Consumer<RealBuilder> consumer) {
        RealBuilder nextBuilder = copy();
        // Only the copy receives the consumer, so earlier builders stay unchanged and can branch
        // independently.
        nextBuilder.buildSequence.add(consumer);
        return nextBuilder;
    }

    /**
     * Builds a data structure with the information set by iterative invocations of {@link #with(Consumer)}
     *
     * @return a new data structure out of this builder
     */
    public ToBuild build() {
        RealBuilder instance = copy();
        // Consumers run in insertion order, each mutating this fresh copy, so repeated build calls
        // replay every step on separate instances and never alter this builder.
        instance.buildSequence.forEach(c -> c.accept(instance));
        return instance.makeValue();
    }
}
