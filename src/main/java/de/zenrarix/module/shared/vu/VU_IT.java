package de.zenrarix.module.shared.vu;

public class VU_IT extends VU {
}
