package me.goldze.mvvmhabit.binding.command;

// Stand-in for MVVMHabit's BindingAction: a command without an argument.
public interface BindingAction {
    void call();
}
