package de.zenrarix.module.shared.vu;

public class VU_CH extends VU {
}
