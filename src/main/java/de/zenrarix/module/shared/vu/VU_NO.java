package de.zenrarix.module.shared.vu;

public class VU_NO extends VU {
}
