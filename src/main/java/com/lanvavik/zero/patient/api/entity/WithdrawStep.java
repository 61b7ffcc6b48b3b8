package com.lanvavik.zero.patient.api.entity;

/**
 * One step of a withdrawal's progress (WalletProgress.steps); no caller reads a field of it.
 */
public class WithdrawStep {
}
