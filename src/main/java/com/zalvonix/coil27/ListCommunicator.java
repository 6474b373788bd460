package com.zalvonix.coil27;

/**
 * Implemented by the activity that hosts the lists: a tapped row is handed on with its position.
 */
public interface ListCommunicator {
    void respond(int formCoil);
}
