package de.zenrarix.module.shared.vu;

public class VU_BE extends VU {
}
