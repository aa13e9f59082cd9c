package app.timeline;

import com.google.common.collect.ImmutableList;

import timing.TimeRange;

/**
 * The two miss values differ: -9223372036854775807L is Long.MIN_VALUE + 1, so a next miss and a
 * previous miss never compare equal.
 */
public interface TimeRangeIndex {

    boolean add(TimeRange range, long periodId);

    /** Obtiene la lista de periodos vigentes en un timestamp. */
    ImmutableList get(long timeMs);

    /**
     * Remueve los periodos que concluyeron antes de un timestamp.
     */
    void removeBefore(long timeMs);

    /**
     * Obtiene la marca de tiempo de la próxima transición, es cuando un período
     * está por finalizar o iniciar; retorna {@link Long#MIN_VALUE} si no hay
     * transiciones después de <code>timeMs</code>.
     */
    long nextTransition(long timeMs);

    /**
     * Obtiene la marca de tiempo de la transición anterior, es cuando un período
     * está por finalizar o iniciar; retorna -9223372036854775807L si no hay
     * transiciones antes de <code>timeMs</code>.
     */
    long previousTransition(long timeMs);

    /** Remueve todos los rangos en el índice. */
    void clear();
}
